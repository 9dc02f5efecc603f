/*
 * Starts a Ktor CIO server on a free loopback port, with routes built from one FileWebRoutes,
 * fixed credentials and a TransferConfig over a share folder. Tests send requests with OkHttp and
 * check status codes, headers, bodies and files on disk. serve must run first in each test; it
 * creates the share, picks the port and starts the server that stop shuts down afterwards. A test
 * may stop and serve again to change the allowed actions.
 */
package com.aldemex.filemanager

import android.net.Uri
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.routing.routing
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccessCredentials
import unnamed.ConnectSuspendLambda
import unnamed.CoroutineTask
import unnamed.D
import unnamed.FileWebRoutes
import unnamed.IndexedSupplier
import unnamed.O
import unnamed.ResetJob
import unnamed.TransferConfig
import java.io.File
import java.net.ServerSocket

/** The transfer server's web routes over loopback: passcode login, session cookie, list, download, upload, create
 * folder and delete, each through the route lambdas BranchedFunction case 12 registers. */
@RunWith(RobolectricTestRunner::class)
class TransferWebRoutesTest {
    /**
     * The session token here is what the login test expects back in the cookie.
     */
    private val credentials = AccessCredentials("042917", "5e".repeat(32))
    /**
     * Redirects are not followed, so tests see each 302 and its Location header.
     */
    private val client = OkHttpClient.Builder().followRedirects(false).build()
    private lateinit var share: File
    private lateinit var server: EmbeddedServer<*, *>
    private var port = 0

    private fun serve(allowWrites: Boolean, allowDelete: Boolean) {
        // mkdirs keeps an existing share and a.txt is rewritten, so a second serve in one test
        // finds the same files.
        share = File(RuntimeEnvironment.getApplication().filesDir, "share").apply { mkdirs() }
        File(share, "a.txt").writeText("hello")
        File(share, "docs").mkdir()
        // Opening and closing a socket on port 0 yields a free port for the server to bind.
        port = ServerSocket(0).use { it.localPort }
        val routes = IndexedSupplier(11).invoke() as FileWebRoutes
        // Given the same credentials the route lambdas receive.
        routes.settings = credentials
        // allowWrites and allowDelete travel in this config to each route lambda, and the server
        // binds loopback only.
        val config = TransferConfig(Uri.fromFile(share), "Share", port, allowWrites, allowDelete, "127.0.0.1")
        server = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            routing {
                // /login is registered twice, through D and through O; the tests reach it both
                // with and without a request body.
                D(this, "/login", ResetJob(routes, null, 8))
                O(this, "/login", CoroutineTask(routes, credentials, null, 28))
                D(this, "/", ConnectSuspendLambda(routes, credentials, config, null, 0))
                D(this, "/download", ConnectSuspendLambda(routes, credentials, config, null, 1))
                O(this, "/upload", ConnectSuspendLambda(routes, credentials, config, null, 2))
                O(this, "/mkdir", ConnectSuspendLambda(routes, credentials, config, null, 3))
                O(this, "/delete", ConnectSuspendLambda(routes, credentials, config, null, 4))
            }
        }.start(wait = false)
    }

    @After
    fun stop() = server.stop(0, 1000)

    /**
     * Pass cookie = null to send no Cookie header at all.
     */
    private fun call(path: String, body: RequestBody? = null, cookie: String? = "fm_session=${credentials.sessionToken}"): Response {
        val request = Request.Builder().url("http://127.0.0.1:$port$path")
        if (cookie != null) request.header("Cookie", cookie)
        // A body makes the request a POST; without one OkHttp sends a GET.
        if (body != null) request.post(body)
        return client.newCall(request.build()).execute()
    }

    @Test
    fun passcodeUnlocksTheSessionAndOnlyItsCookiePasses() {
        serve(allowWrites = true, allowDelete = false)
        // Without a cookie the page is refused with 401, and its body holds the login form.
        call("/", cookie = null).use { assertEquals(401, it.code); assertTrue(it.body!!.string().contains("action=\"/login\"")) }
        call("/", cookie = "fm_session=wrong").use { assertEquals(401, it.code) }
        call("/login", FormBody.Builder().add("passcode", "000000").build(), cookie = null).use {
            assertEquals(401, it.code)
            assertEquals(null, it.header("Set-Cookie"))
        }
        // The passcode with spaces around it still logs in: 302 to the root with the session
        // cookie set.
        call("/login", FormBody.Builder().add("passcode", " 042917 ").build(), cookie = null).use {
            assertEquals(302, it.code)
            assertEquals("/", it.header("Location"))
            assertTrue(it.header("Set-Cookie")!!.startsWith("fm_session=${credentials.sessionToken};"))
        }
        // A request for /login that carries a valid cookie and no body is redirected rather than
        // shown the form.
        call("/login").use { assertEquals(302, it.code) }
    }

    @Test
    fun listsAFolderAndDownloadsAFileInsideTheShareOnly() {
        serve(allowWrites = true, allowDelete = false)
        call("/").use {
            val page = it.body!!.string()
            assertEquals(200, it.code)
            // Links carry paths relative to the share; with deletes off no delete link is drawn.
            assertTrue(page.contains("/download?path=a.txt") && page.contains("/?path=docs"))
            assertFalse(page.contains("/delete?path="))
        }
        call("/download?path=a.txt").use {
            assertEquals(200, it.code)
            // Downloads are sent as attachments.
            assertTrue(it.header("Content-Disposition")!!.startsWith("attachment"))
            assertEquals("hello", it.body!!.string())
        }
        // A download larger than the socket buffers suspends the route lambda, which then resumes to finish.
        File(share, "big.bin").writeBytes(ByteArray(4 shl 20) { it.toByte() })
        // 4 shl 20 bytes is 4 MiB, and the whole body must arrive.
        call("/download?path=big.bin").use { assertEquals(4 shl 20, it.body!!.bytes().size) }
        // A path with .. gets 404 even though it would resolve to the share itself.
        call("/?path=docs/..").use { assertEquals(404, it.code) }
        // Asking to download a folder also gives 404.
        call("/download?path=docs").use { assertEquals(404, it.code) }
    }

    @Test
    fun uploadsAndCreatesFoldersWhereAllowed() {
        serve(allowWrites = true, allowDelete = false)
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "b.txt", "uploaded".toRequestBody("text/plain".toMediaType())).build()
        // The upload lands in docs, and the redirect returns to that folder's listing.
        call("/upload?path=docs", upload).use {
            assertEquals(302, it.code)
            assertEquals("/?path=docs", it.header("Location"))
        }
        assertEquals("uploaded", File(share, "docs/b.txt").readText())
        // The new folder's name comes from the name field and its parent from path.
        call("/mkdir?path=docs", FormBody.Builder().add("name", "new").build()).use { assertEquals(302, it.code) }
        assertTrue(File(share, "docs/new").isDirectory)
    }

    @Test
    fun deletesOnlyWhenAllowedAndWritesOnlyWhenAllowed() {
        serve(allowWrites = false, allowDelete = false)
        // With both flags off, delete and mkdir answer 403 and the file stays.
        call("/delete?path=a.txt", FormBody.Builder().build()).use { assertEquals(403, it.code) }
        call("/mkdir", FormBody.Builder().add("name", "x").build()).use { assertEquals(403, it.code) }
        assertTrue(File(share, "a.txt").exists())
        // The first server is stopped before serve starts another with new flags; stop in @After
        // then shuts down the second.
        server.stop(0, 1000)
        serve(allowWrites = false, allowDelete = true)
        call("/").use { assertTrue(it.body!!.string().contains("/delete?path=a.txt")) }
        // A path that does not exist gives 404 even with deletes allowed.
        call("/delete?path=docs/x", FormBody.Builder().build()).use { assertEquals(404, it.code) }
        call("/delete?path=a.txt", FormBody.Builder().build()).use {
            assertEquals(302, it.code)
            // After deleting from the root, the redirect leads back to the root listing.
            assertEquals("/", it.header("Location"))
        }
        assertFalse(File(share, "a.txt").exists())
    }
}
