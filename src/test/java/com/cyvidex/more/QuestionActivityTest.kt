package com.cyvidex.more

import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.more.ui.activity.AnswerActivity
import com.cyvidex.more.ui.activity.QuestionActivity
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import kotlinx.coroutines.runBlocking
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuestionActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aQuestionOpensItsAnswer() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // as after sign-in: the app keeps the account it read from flash/client/getInfo
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }

        val questions = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        val list = questions.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(Backend.waitUntil { list.adapter?.itemCount == 3 && list.childCount > 0 })
        Backend.show(questions)
        list.getChildAt(0).performClick()
        val intent = shadowOf(questions).nextStartedActivity
        assertEquals(AnswerActivity::class.java.name, intent.component!!.className)

        val answer = Robolectric.buildActivity(AnswerActivity::class.java, intent).setup().get()
        Backend.show(answer)
        assertEquals("How do I withdraw my balance?", answer.findViewById<TextView>(R.id.tv_question)!!.text.toString())
        assertTrue(answer.findViewById<TextView>(R.id.tv_answer)!!.text.startsWith("Open Me, tap the balance"))
    }
}
