// Stand-in for the sticker download server (not reachable here): a small local HTTPS server over the
// sample files in stubs/test/sticker-server/files. The code's https hosts reach it through the JVM
// hosts file and trust store that the build's argLine names (stubs/test/sticker-server/hosts and
// truststore.p12). Any path is answered with the sample file named by its last segment, except the
// names in missing, which are answered 404 as if the server lacked them.
package sticker

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StickerServer {
    private val root = File(System.getProperty("sticker.server.dir", "../stubs/test/sticker-server"))
    private var server: HttpsServer? = null
    val missing = mutableSetOf<String>()

    @Synchronized
    fun start() {
        if (server != null) return
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(File(root, "server.p12")).use { keyStore.load(it, "stickers".toCharArray()) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, "stickers".toCharArray())
        val tls = SSLContext.getInstance("TLS")
        tls.init(keys.keyManagers, null, null)
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/") { exchange ->
                val file = File(root, "files/" + File(exchange.requestURI.path).name)
                if (file.isFile && file.name !in missing) {
                    exchange.sendResponseHeaders(200, file.length())
                    exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
                } else {
                    exchange.sendResponseHeaders(404, -1)
                    exchange.close()
                }
            }
            start()
        }
    }
}
