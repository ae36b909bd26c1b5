/*
 * Checks Room's draft DAO on an in-memory LipsDatabase. A draft is stored with its media, product
 * tags and templates, then read back, replaced by id, listed and deleted. Main-thread queries are
 * allowed, so every DAO call runs synchronously on the test thread. Each test instance builds a
 * new database, and the database is closed after the test.
 */
package com.elrilin.lips.data.database

import android.app.Application
import android.net.Uri
import androidx.room.Room
import com.elrilin.lips.data.database.dto.DraftPostWithMediasAndProductTags
import com.elrilin.lips.data.database.entity.DraftPostEntity
import com.elrilin.lips.data.database.entity.DraftPostTemplateEntity
import com.elrilin.lips.data.database.entity.MediaEntity
import com.elrilin.lips.data.database.entity.ProductTagEntity
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.ProviderType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Draft posts with their media, product tags and templates in an in-memory database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraftPostDaoTest {
    /**
     * An in-memory database starts empty and disappears on close, so no state carries over between
     * tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LipsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.draftPostDao()

    @After
    fun tearDown() = db.close()

    /**
     * Every draft has exactly one media item, one product tag and one template. This is why
     * single() below fails if a relation is duplicated or an old row is kept.
     */
    private fun draft(body: String, image: String) = DraftPostWithMediasAndProductTags(
        DraftPostEntity(body = body, isCommentAllowed = true, postFormat = PostFormatType.MOVIE_POST, referencedPostId = null),
        listOf(MediaEntity(uri = Uri.parse(image), mediaType = MediaType.VIDEO, socialType = null)),
        listOf(ProductTagEntity(rating = 4f, channelType = ChannelType.MONITOR, providerType = ProviderType.LIPS, providerName = null,
            productId = 3, productName = "p", thumbnailUrl = "", brandName = "b", selectedPatterns = "[]")),
        listOf(DraftPostTemplateEntity(postTemplateId = 2)),
    )

    @Test
    fun draftKeepsItsRelationsUntilReplacedOrDeleted() {
        // insertDraftWithRelations returns the id of the new draft row.
        val id = dao.insertDraftWithRelations(draft("first", "content://a"))
        val second = dao.insertDraftWithRelations(draft("second", "content://b"))
        val saved = dao.getDraftWithRelations(id)!!
        assertEquals(PostFormatType.MOVIE_POST, saved.draftPost.postFormat)
        assertEquals(Uri.parse("content://a"), saved.medias.single().uri)
        assertEquals(ChannelType.MONITOR, saved.productTags.single().channelType)
        assertEquals(2, saved.templates.single().postTemplateId)

        // Copying the first draft's id into the new draft makes the upsert replace that draft
        // rather than add a third one.
        dao.upsertDraftWithRelations(draft("edited", "content://c").let { it.copy(draftPost = it.draftPost.copy(id = id)) })
        val edited = dao.getDraftWithRelations(id)!!
        assertEquals("edited", edited.draftPost.body)
        assertEquals(Uri.parse("content://c"), edited.medias.single().uri)
        // Exactly two drafts remain, and the later-inserted draft comes first.
        assertEquals(listOf(second, id), dao.getAllDrafts().map { it.draftPost.id })

        dao.deleteDraftsByIds(id)
        // Once the draft is deleted, lookup gives null rather than throwing.
        assertNull(dao.getDraftWithRelations(id))
    }
}
