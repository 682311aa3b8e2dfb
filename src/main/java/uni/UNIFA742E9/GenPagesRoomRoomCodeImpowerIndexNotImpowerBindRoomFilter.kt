/*
 * A predicate that returns true for any value that is not an ImpowerBindRoomDataInterface.
 */
package uni.UNIFA742E9

object GenPagesRoomRoomCodeImpowerIndexNotImpowerBindRoomFilter : (Any?) -> Boolean {
    override fun invoke(v: Any?): Boolean {
        return v !is ImpowerBindRoomDataInterface
    }
}
