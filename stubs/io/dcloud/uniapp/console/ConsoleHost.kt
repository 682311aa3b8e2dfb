// Stand-in for the phone's touch screen: a line console over the host. After each command it prints the screen
// (current page, dialog page, tab bar, toast, loading, modal) as an indented element tree. Commands:
// `tap TEXT`, `type FIELD TEXT` (FIELD one word or "quoted"), `back`, `pull` (pull to refresh), `wait MS` (advance the
// main Looper clock), `image FILE` (the picture before the camera and the album), `scroll` (scroll the list to its
// bottom), `screen`, `quit`,
// `draw X,Y X,Y ...` (one finger stroke on what takes touches), `post JSON` (the web-view's page posts JSON to the app),
// `allow` / `deny` (answer the system's permission dialog).
// Run inside a started HostActivity (Robolectric), e.g. from a launcher that calls ConsoleHost.run.
package io.dcloud.uniapp.console

import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.VueRenderer
import java.io.BufferedReader
import java.io.PrintStream

object ConsoleHost {
    /** Reads commands from [input] until `quit`, end of input, or the app exits; prints to [out]. */
    fun run(input: BufferedReader, out: PrintStream) {
        out.print(UniAppHost.screenText())
        out.flush()
        while (!UniAppHost.exited) {
            val line = input.readLine() ?: break
            val cmd = line.trim()
            if (cmd.isEmpty() || cmd.startsWith("#")) continue
            out.println("> $cmd")
            if (cmd == "quit") break
            val msg = try { execute(cmd) } catch (e: Throwable) { "error: $e" }
            msg?.let { out.println(it) }
            out.print(UniAppHost.screenText())
            out.flush()
        }
    }

    /** Runs one command; returns a message when it could not be done. */
    fun execute(cmd: String): String? {
        val word = cmd.substringBefore(' ')
        val rest = cmd.substringAfter(' ', "").trim()
        return when (word) {
            "tap" -> if (UniAppHost.tap(rest)) null else "no element shows \"$rest\""
            "type" -> {
                // FIELD is one word, or quoted: type "your name" Bob
                val quoted = rest.startsWith("\"") && rest.indexOf('"', 1) > 0
                val field = if (quoted) rest.substring(1, rest.indexOf('"', 1)) else rest.substringBefore(' ')
                val text = (if (quoted) rest.substring(rest.indexOf('"', 1) + 1) else rest.substringAfter(' ', "")).trim()
                if (UniAppHost.type(field, text)) null else "no input field \"$field\""
            }
            "back" -> { UniAppHost.backPress(); UniAppHost.idle(); null }
            "pull" -> if (UniAppHost.pull()) null else "nothing to pull down"
            "wait" -> { UniAppHost.advance(rest.toLongOrNull() ?: 0); null }
            "scroll" -> {
                val list = UniAppHost.topLayer()?.let { top -> UniAppHost.elements(top).lastOrNull { it.listeners.containsKey("onScrolltolower") } }
                if (list == null) "nothing here scrolls to a bottom" else {
                    VueRenderer.batch { list.dispatchEvent("onScrolltolower", UniScrollEvent("scrolltolower", list)) }
                    UniAppHost.idle()
                    null
                }
            }
            "image" -> java.io.File(rest).let { f -> if (f.isFile) { UniAppHost.image = f.absoluteFile; UniAppHost.idle(); null } else "no image file \"$rest\"" }
            "screen" -> { UniAppHost.idle(); null }
            "draw" -> {
                // draw X,Y X,Y ...: one stroke through the points
                val pts = rest.split(' ').filter { it.isNotEmpty() }.map { p -> p.split(',').let { it[0].toDouble() to it[1].toDouble() } }
                if (UniAppHost.draw(pts)) null else "nothing here takes a stroke"
            }
            "allow", "deny" -> if (UniAppHost.answerPermission(word == "allow")) null else "no permission dialog shows"
            "post" -> if (UniAppHost.postMessage(io.dcloud.uts.JSON.parse(rest))) null else "no web-view shows"
            else -> "unknown command: $word (tap TEXT, type FIELD TEXT, back, pull, wait MS, image FILE, draw X,Y X,Y ..., post JSON, allow, deny, scroll, screen, quit)"
        }
    }
}
