package com.torvenor.who.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.microsoft.clarity.data.ContactsEvent
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.state.SpamListState
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.BackendTest
import com.torvenor.who.backend.response.post.Post
import com.torvenor.who.database.entity.SpamCallDB
import com.torvenor.who.database.entity.UserCallLogDB
import com.torvenor.who.database.entity.UserContactDB
import com.torvenor.who.ui.activities.phoneCall.services.SimpleCallScreeningService
import com.torvenor.who.viewmodel.community.TimeLineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCallScreeningService

/** The view models whose screens are missing, as the app's component makes them (its view-model map). */
class ComponentViewModelsTest : BackendTest() {

    private val component get() = (app as WhoApplication).component

    private inline fun <reified V : ViewModel> viewModel(): V = component.getHiltViewModelMap()[V::class.java]!!.get() as V

    /** The items of the first page of [pages], as a list screen's adapter shows them. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> firstPage(pages: Any?): List<T> {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val shown = scope.async(start = CoroutineStart.UNDISPATCHED) { differ.onPagesUpdatedFlow.first() }
        scope.launch { differ.submitData((pages as Flow<PagingData<T>>).first()) }
        await { shown.takeIf { it.isCompleted } }
        scope.cancel()
        return differ.snapshot().items
    }

    @Test
    fun searchesTheKeptContactsPageByPage() {
        runBlocking {
            db.getSecondDao().replaceAll(listOf(
                UserContactDB(1, "Nora Vale", "4155550101"), UserContactDB(2, "Sami Noor", "2125550142"),
                UserContactDB(3, "Lina Haddad", "6465550199"),
            ))
        }
        val contacts = viewModel<ContactsViewModel>()

        contacts.collectMatchingContacts("no", false)
        val found = await { contacts.matchingContacts.value as? ContactsEvent.Success }
        assertEquals(listOf("Nora Vale", "Sami Noor"), firstPage<UserContactDB>(found.data).map { it.name })

        contacts.collectMatchingContacts("zed", false)
        assertEquals(ContactsEvent.NoResults("zed"), await { contacts.matchingContacts.value as? ContactsEvent.NoResults })
    }

    @Test
    fun aBlockedNumberIsRejectedByTheCallScreeningUntilItIsUnblocked() {
        val details = viewModel<ContactDetailsViewModel>()
        val screening = Robolectric.buildService(SimpleCallScreeningService::class.java).create().get()
        val call = CallDetailsBuilder.newBuilder().setHandle(Uri.parse("tel:+14155550123")).build()
        fun rejected(): Boolean {
            screening.onScreenCall(call)
            return Shadow.extract<ShadowCallScreeningService>(screening).lastRespondToCallInput.get().callResponse.disallowCall
        }

        ContactDetailsViewModel.Event.BlockNumber.phoneNumber = "+14155550123"
        ContactDetailsViewModel.Event.BlockNumber.setLastPhoneNumber(null)
        details.dispatchEvent(ContactDetailsViewModel.Event.BlockNumber, app)
        await { rejected().takeIf { it } }

        ContactDetailsViewModel.Event.UnBlockNumber.phoneNumber = "+14155550123"
        details.dispatchEvent(ContactDetailsViewModel.Event.UnBlockNumber, app)
        await { rejected().takeIf { !it } }
    }

    @Test
    fun aNumberMarkedAsSpamShowsInMySpamListUntilItIsUnmarked() {
        signIn()
        val spam = viewModel<SpamCallViewModel>()
        val mine = viewModel<MySpamListViewModel>()
        val call = UserCallLogDB(phoneNumber = "+16465550199", spamType = 2, spamComment = "Robocall")

        spam.markSpam(call)
        assertTrue(await { spam.markSpamState.value } is t.f)
        await { runBlocking { component.spamCallDBRepository.listCount() }.takeIf { it > 0 } }
        mine.handleEvent(MySpamListViewModel.Event.Refresh)
        val list = await { mine.spamListState.value as? SpamListState.Loaded }
        assertEquals(listOf("+16465550199"), firstPage<SpamCallDB>(list.data).map { it.phoneNumber })

        spam.unmarkSpam(call)
        assertTrue(await { spam.unmarkSpamState.value } is t.f)
        await { runBlocking { component.spamCallDBRepository.listCount() }.takeIf { it == 0 } }
        mine.handleEvent(MySpamListViewModel.Event.Refresh)
        await { mine.spamListState.value as? SpamListState.Empty }
    }

    @Test
    fun theTimelineLoadsAndTakesAPost() {
        signIn()
        val timeline = viewModel<TimeLineViewModel>()

        val posts = firstPage<Post>(timeline.createHashTagPager())
        assertTrue(posts.isNotEmpty())

        timeline.createPost("1", posts[0].id.toString(), "Same here")
        assertTrue(await { timeline.voteLiveData.value } is t.f)

        // the badge points kept from an earlier load: each counter under its own name
        component.preferences.f3("badges_config", """{"AccountReceiveLike":4,"AccountGiveLike":1}""")
        timeline.loadBadgeConfig()
        assertEquals(4, await { timeline.badgeConfigLiveData.value }.accountReceiveLike)
    }
}
