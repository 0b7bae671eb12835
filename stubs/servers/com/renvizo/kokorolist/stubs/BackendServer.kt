/*
 * Stand-in for the app's own backend (not in this repository): a loopback HTTP server with the
 * endpoints BackendApi declares, keeping each user's watchlist in memory, keyed by uid.
 */
package com.renvizo.kokorolist.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate

class BackendServer : Closeable {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url = "http://127.0.0.1:${http.address.port}/api/"

    /** uid -> watchlistId -> stored entry. */
    private val users = mutableMapOf<String, MutableMap<Int, JsonObject>>()
    private var nextId = 1

    init {
        http.createContext("/api/users/") { ex ->
            val path = ex.requestURI.path.removePrefix("/api/users/").trim('/').split('/')
            synchronized(this) {
                try {
                    route(ex, path)
                } catch (e: IllegalStateException) {
                    ex.send(400, answer(400, e.message, JsonNull.INSTANCE))
                }
            }
        }
        http.start()
    }

    private fun route(ex: HttpExchange, path: List<String>) {
        val uid = path[0]
        val method = ex.requestMethod
        when {
            path.size == 1 && method == "DELETE" ->
                users.remove(uid)?.let { ex.send(200, answer(200, "Deleted ${it.size} entries", JsonNull.INSTANCE)) }
                    ?: notFound(ex, "Unknown user")
            path.size == 2 && path[1] == "stats" && method == "GET" -> ex.send(200, answer(200, "OK", stats(list(uid))))
            path.size == 2 && path[1] == "watchlist" && method == "GET" -> ex.send(200, answer(200, "OK", watchlist(list(uid))))
            path.size == 2 && path[1] == "watchlist" && method == "POST" -> {
                val entry = body(ex)
                val malId = entry["malId"]?.asInt ?: error("malId is required")
                val list = list(uid)
                if (list.values.any { it["malId"].asInt == malId }) return ex.send(409, answer(409, "Already in your watchlist", JsonNull.INSTANCE))
                entry.addProperty("watchlistId", nextId)
                entry.addProperty("personalRating", 0)
                list[nextId++] = entry
                ex.send(201, answer(201, "Added to watchlist", entry))
            }
            path.size == 3 && path[1] == "watchlist" -> {
                val id = path[2].toIntOrNull()
                val entry = users[uid]?.get(id) ?: return notFound(ex, "No watchlist entry ${path[2]} for this user")
                when (method) {
                    "GET" -> ex.send(200, answer(200, "OK", entry))
                    "PUT" -> ex.send(200, answer(200, "Updated", update(entry, body(ex))))
                    "DELETE" -> {
                        users[uid]!!.remove(id)
                        ex.send(200, answer(200, "Removed from watchlist", JsonNull.INSTANCE))
                    }
                    else -> notFound(ex, "No such endpoint")
                }
            }
            else -> notFound(ex, "No such endpoint")
        }
    }

    /** A user is known from the first read of their list on. */
    private fun list(uid: String) = users.getOrPut(uid) { linkedMapOf() }

    private fun started(e: JsonObject) = e["startedWatching"]?.isJsonNull == false
    private fun finished(e: JsonObject) = e["finishedWatching"]?.isJsonNull == false

    private fun watchlist(list: Map<Int, JsonObject>) = JsonObject().apply {
        add("currentlyWatching", array(list.values.filter { started(it) && !finished(it) }))
        add("planToWatch", array(list.values.filter { !started(it) }))
    }

    private fun stats(list: Map<Int, JsonObject>) = JsonObject().apply {
        val done = list.values.filter { finished(it) }
        addProperty("currentlyWatchingCount", list.values.count { started(it) && !finished(it) })
        addProperty("finishedWatchingCount", done.size)
        add("finishedAnimeList", array(done))
    }

    /** Finishing also starts; a date is stamped when a step is first set and dropped when unset. */
    private fun update(entry: JsonObject, change: JsonObject): JsonObject {
        val rating = change["personalRating"]?.asInt ?: 0
        check(rating in 0..5) { "Rating must be from 0 to 5" }
        val finish = change["finishedWatching"]?.asBoolean == true
        val start = finish || change["startedWatching"]?.asBoolean == true
        val today = LocalDate.now().toString()
        entry.add("startedWatching", if (start) entry["startedWatching"].takeIf { started(entry) } ?: JsonPrimitive(today) else JsonNull.INSTANCE)
        entry.add("finishedWatching", if (finish) entry["finishedWatching"].takeIf { finished(entry) } ?: JsonPrimitive(today) else JsonNull.INSTANCE)
        entry.addProperty("personalRating", rating)
        return entry
    }

    private fun body(ex: HttpExchange) = JsonParser.parseString(ex.requestBody.reader().readText()).asJsonObject

    private fun array(items: List<JsonObject>) = JsonArray().apply { items.forEach(::add) }

    private fun answer(status: Int, message: String?, data: JsonElement) = JsonObject().apply {
        addProperty("status", status)
        addProperty("message", message)
        add("data", data)
    }

    private fun notFound(ex: HttpExchange, message: String) = ex.send(404, answer(404, message, JsonNull.INSTANCE))

    override fun close() = http.stop(0)
}
