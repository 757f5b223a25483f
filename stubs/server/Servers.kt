// Start command for the local stand-in servers: the SDK backend (BackendServer) and the content host
// (ContentServer), both on 127.0.0.1. Ports from the settings backend.port / content.port (0 = any free port).
// Prints the base URLs the app's URL settings take, then serves until the process ends.
package server

object Servers {
    @JvmStatic
    fun main(args: Array<String>) {
        val backend = BackendServer()
        val content = ContentServer()
        backend.start(setting("backend.port", "0").toInt())
        content.start(setting("content.port", "0").toInt())
        Runtime.getRuntime().addShutdownHook(Thread {
            backend.stop()
            content.stop()
        })
        println("backend.url=${backend.baseUrl}")
        println("content.url=${content.baseUrl}")
        println("content.api.url=${content.apiUrl}")
        println("content.photoScheme=http")
        System.out.flush()
        Thread.currentThread().join()
    }
}
