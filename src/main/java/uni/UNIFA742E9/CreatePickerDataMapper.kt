/*
 * Turns a permission entry into a picker item from its title and id.
 */
package uni.UNIFA742E9

internal val CreatePickerDataMapper = fun(item: PickerPermissionsInterface): PICKER_ITEM_INFO {
    return PICKER_ITEM_INFO(item.title, item.id)
}
