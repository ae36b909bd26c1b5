package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/**
 * The stand-in server's sign-in rules that the app's start rests on: the token from POST
 * /api/users names the user in later calls, and email login checks what registration stored
 * without ending the session that token opened.
 */
class StandInServerTest {
    private val server = StandInServer().start()

    @After
    fun stop() = server.stop()

    private fun call(method: String, path: String, token: String? = null, body: String? = null): JsonObject {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return JsonParser.parseString(stream.use { it.readBytes().decodeToString() }).asJsonObject
    }

    private fun JsonObject.userId() = getAsJsonObject("user").get("id").asLong

    @Test
    fun registeredEmailLogsInToTheSameUserAndKeepsTheSession() {
        val guest = call("POST", "api/users")
        val token = guest.get("auth_token").asString
        assertEquals(guest.userId(), call("GET", "api/users/me", token).userId())

        call("POST", "api/users/register", token, """{"uid":"new@example.com","token":"password1","provider":"email"}""")
        val wrong = call("POST", "api/users/login", body = """{"id":"new@example.com","token":"password2","type":"email"}""")
        assertTrue(wrong.get("message").asString.isNotEmpty())
        val login = call("POST", "api/users/login", body = """{"id":"new@example.com","token":"password1","type":"email"}""")

        assertEquals(guest.userId(), login.userId())
        assertEquals(guest.userId(), call("GET", "api/users/me", token).userId())
    }
}
