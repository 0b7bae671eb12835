/*
 * Stand-in for the public Jikan API v4 (unreachable here): a loopback HTTP server answering the two
 * calls AnimeApi makes, in Jikan's JSON shape, computed from the anime in stubs/data/anime.json.
 * The covers it names are plain one-colour PNGs that it serves itself.
 */
package com.renvizo.kokorolist.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

class JikanServer(dataFile: File = File("stubs/data/anime.json")) : Closeable {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val host = "http://127.0.0.1:${http.address.port}"
    val url = "$host/v4/"
    private val anime = JsonParser.parseString(dataFile.readText()).asJsonArray.map { toJikan(it.asJsonObject) }

    init {
        http.createContext("/v4/anime") { ex ->
            val id = ex.requestURI.path.removePrefix("/v4/anime").trim('/')
            // Only q is read, and page, limit and the other Jikan search parameters are ignored,
            // so every search answers page 1; real Jikan also serves the later pages.
            if (id.isEmpty()) ex.send(200, search(query(ex)["q"].orEmpty()))
            else anime.find { it["mal_id"].asString == id }?.let { ex.send(200, JsonObject().apply { add("data", it) }) }
                ?: ex.send(404, JsonObject().apply { addProperty("status", 404); addProperty("message", "Resource does not exist") })
        }
        http.createContext("/images/") { ex ->
            val id = ex.requestURI.path.substringAfterLast('/').substringBefore('.').toIntOrNull() ?: 0
            val image = BufferedImage(90, 128, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = Color.getHSBColor((id % 360) / 360f, 0.6f, 0.8f); fillRect(0, 0, 90, 128) }
            val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            ex.responseHeaders.add("Content-Type", "image/png")
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
        }
        http.start()
    }

    /** Case-insensitive match on any title; an empty query lists the first page of all. */
    private fun search(q: String): JsonObject {
        val hits = anime.filter { a -> a["titles"].asJsonArray.any { it.asJsonObject["title"].asString.contains(q.trim(), true) } }
        val page = hits.take(PER_PAGE)
        return JsonObject().apply {
            add("data", JsonArray().apply { page.forEach(::add) })
            add("pagination", JsonParser.parseString(
                """{"current_page":1,"has_next_page":${hits.size > PER_PAGE},"last_visible_page":${(hits.size + PER_PAGE - 1) / PER_PAGE},
                "items":{"count":${page.size},"total":${hits.size},"per_page":$PER_PAGE}}"""
            ))
        }
    }

    /** Expands a data-file entry into Jikan's shape: titles, images, studios and genres as objects. */
    private fun toJikan(a: JsonObject): JsonObject {
        val id = a["mal_id"].asInt
        val cover = "$host/images/$id.png"
        // Every size in both the jpg and webp sets names the same loopback PNG, unlike Jikan,
        // whose URLs point to separate JPG and WebP image files.
        val sizes = JsonObject().apply { listOf("image_url", "small_image_url", "large_image_url").forEach { addProperty(it, cover) } }
        a.add("images", JsonObject().apply { add("jpg", sizes); add("webp", sizes) })
        a.addProperty("url", "$host/anime/$id")
        a.add("titles", JsonArray().apply {
            listOf("Default" to "title", "English" to "title_english").filter { a[it.second]?.isJsonNull == false }.forEach { (type, key) ->
                add(JsonObject().apply { addProperty("type", type); addProperty("title", a[key].asString) })
            }
        })
        listOf("studios", "genres").forEach { key ->
            a.add(key, JsonArray().apply {
                // Each studio and genre gets its 1-based position in the entry as its mal_id, not
                // the MyAnimeList id that Jikan returns.
                a[key].asJsonArray.forEachIndexed { i, name ->
                    add(JsonObject().apply { addProperty("mal_id", i + 1); addProperty("type", "anime"); addProperty("name", name.asString) })
                }
            })
        }
        return a
    }

    override fun close() = http.stop(0)

    companion object {
        private const val PER_PAGE = 25
    }
}

internal fun query(ex: HttpExchange): Map<String, String> =
    ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

internal fun HttpExchange.send(code: Int, body: JsonObject) {
    val bytes = body.toString().toByteArray()
    responseHeaders.add("Content-Type", "application/json")
    sendResponseHeaders(code, bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}
