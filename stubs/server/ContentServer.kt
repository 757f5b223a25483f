// Stand-in for the app's content host (com.cyronex.data.api.ContentApi at Const.BASE_URL_1 and Content2Api at
// Const.BASE_URL_2): a local HTTP server on 127.0.0.1 serving the articles, the tags of the day and the photo of the
// day from stubs/server/data/content/*.json, and the photos themselves from stubs/server/data/images/.
package server

import com.google.gson.JsonElement
import java.time.LocalDate

class ContentServer : StubHttpServer() {

    /** Content2Api's base URL form (`http://127.0.0.1:<port>/api/`); ContentApi takes [baseUrl]. */
    val apiUrl: String get() = baseUrl + "api/"

    override fun handle(request: RecordedRequest): Answer {
        if (request.method != "GET") throw HttpError(405, "Method not allowed.")
        val act = request.query?.split("&")?.firstOrNull { it.startsWith("act=") }?.removePrefix("act=")
        return when {
            request.path.contains("/images/") -> image(request.path)
            // articles: every language; the app keeps "RU" (Russia) or "en". Photos carry no scheme.
            request.path == "/hashtags/articles.json" -> Answer(200, dataJson("content/articles.json"))
            act == "live_tags" -> Answer(200, dataJson("content/live_tags.json"))
            act == "image_of_the_day" -> Answer(200, imageOfTheDay())
            act != null -> throw HttpError(400, "Unknown act.")
            else -> throw HttpError(404, "Not found.")
        }
    }

    /** The photo and tags of [date]: the data file's days, one after another. */
    fun imageOfTheDay(date: LocalDate = LocalDate.now()): JsonElement {
        val days = dataJson("content/image_of_the_day.json").asJsonObject.getAsJsonArray("days")
        return days[Math.floorMod(date.toEpochDay(), days.size().toLong()).toInt()]
    }
}
