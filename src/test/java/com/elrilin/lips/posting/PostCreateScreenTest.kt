package com.elrilin.lips.posting

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.R
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.data.database.LipsDatabase
import com.elrilin.lips.data.gateway.DraftPostGateway
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.databinding.ActivitySelectProductBinding
import com.elrilin.lips.legacy.databinding.DialogProductCreateBinding
import com.elrilin.lips.legacy.databinding.ItemMultiMediaPickerBinding
import com.elrilin.lips.presentation.instagram.media.InstagramMediaActivity
import com.elrilin.lips.presentation.media.picker.MediaPickerActivity
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.post.create.rate.compose.ProductRateActivity
import com.elrilin.lips.presentation.post.create.rate.select.SelectProductActivity
import com.elrilin.lips.presentation.view.dialog.ProductCreateDialogFragment
import com.elrilin.lips.util.featureflag.FeatureFlagResolver
import com.elrilin.lips.util.featureflag.removal.worker.FeatureFlagCacheUpdateWorker
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.long
import standin.objects
import standin.str

/** Posting: the screen opened from the post button or for a product; its media, products, schedule and draft; the post sent. */
class PostCreateScreenTest : ScreenTest() {

    /**
     * The server's feature flags, as the app holds them from an earlier start: the flag work that
     * its start enqueues waits for a network, which Robolectric never reports, so it runs here; the
     * flags are then read afresh, as at the next start.
     */
    @Before
    fun serverFlags() {
        runWorker(FeatureFlagCacheUpdateWorker::class.java)
        FeatureFlagResolver.setInitialized(false)
    }

    /** Opens post creation as the main screen's post button does, and writes [text]. */
    private fun openPostCreate(text: String): PostCreateActivity {
        logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PostCreateActivity.start(host, PostCreateSourceType.FAB)
        val screen = launch(PostCreateActivity::class.java, shadowOf(host).nextStartedActivity)
        screen.findViewById<EditText>(R.id.editTextContent)!!.setText(text)
        waitUntil("the post button on") { screen.findViewById<Button>(R.id.postCreateButton)!!.isEnabled }
        return screen
    }

    /** Waits for [caller] to open the screen [type] for a result, and opens it. */
    private fun <T : Activity> opened(caller: Activity, type: Class<T>): Pair<Intent, T> {
        var intent: Intent? = null
        waitUntil("${type.simpleName} opened") {
            intent = shadowOf(caller).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == type.name }
            intent != null
        }
        return intent!! to launch(type, intent!!)
    }

    /** Hands what [opened] finished with back to [caller]. */
    private fun handBack(caller: Activity, intent: Intent, opened: Activity) {
        waitUntil("${opened.javaClass.simpleName} done") { opened.isFinishing }
        shadowOf(caller).receiveResult(intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
    }

    /** Rates the product on the rating screen [caller] opened, as bought, and hands the rating back. */
    private fun rate(caller: Activity, productName: String) {
        val (intent, rate) = opened(caller, ProductRateActivity::class.java)
        waitForText(rate, productName)
        tap(rate, "How did you get it?")
        waitForText(rate, "Purchased")
        tap(rate, "Purchased")
        tap(rate, "Decide")
        waitUntil("the channel sheet closed") { rate.supportFragmentManager.findFragmentByTag("select_product_channel") == null }
        tap(rate, "Decide")
        handBack(caller, intent, rate)
    }

    /** Sends the post, and gives it as the server keeps it. */
    private fun post(screen: PostCreateActivity, text: String) = server.store.run {
        screen.findViewById<Button>(R.id.postCreateButton)!!.performClick()
        waitUntil("the post on the server") { synchronized(this) { all("posts").any { it.str("text") == text } } }
        synchronized(this) { all("posts").last { it.str("text") == text } }
    }

    /**
     * Picks photos and videos (by name and MIME type) in the media picker; they are put in
     * MediaStore as the media scanner would: a row, the file's bytes, then its media type and album.
     * Robolectric decodes no video, so a video's bytes are a still frame, which is what the picker
     * reads of it.
     */
    private fun pickMedia(screen: PostCreateActivity, vararg files: Pair<String, String>) {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val resolver = app.contentResolver
        for ((index, file) in files.withIndex()) {
            val (name, type) = file
            val video = type.startsWith("video/")
            val uri = resolver.insert(
                if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, name); put(MediaStore.MediaColumns.MIME_TYPE, type) },
            )!!
            val frame = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            resolver.openOutputStream(uri)!!.use { it.write(frame.toByteArray()) }
            resolver.update(uri, ContentValues().apply {
                put(MediaStore.Files.FileColumns.MEDIA_TYPE, if (video) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                put(MediaStore.MediaColumns.BUCKET_ID, "camera")
                // The picker lists the newest first: each file is a second older than the one before it.
                put(MediaStore.MediaColumns.DATE_ADDED, 1_000_000L - index)
            }, null, null)
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        viewWithText(screen, screen.getString(R.string.post_create_add_media)).performClick()
        val (intent, picker) = opened(screen, MediaPickerActivity::class.java)
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil("the media listed") { grid.childCount == files.size }
        // A cell shows its thumbnail, from its top and as wide as the cell.
        val thumbnail = ItemMultiMediaPickerBinding.bind(grid.getChildAt(0)).thumbnail
        assertTrue("thumbnail at ${thumbnail.top}, ${thumbnail.width} of ${grid.getChildAt(0).width} px", thumbnail.top == 0 && thumbnail.width == grid.getChildAt(0).width)
        for (i in 0 until files.size) {
            grid.getChildAt(i).performClick()
            waitUntil("item $i numbered") { "${i + 1}" in texts(picker) }
        }
        viewWithText(picker, picker.getString(R.string.done)).performClick()
        handBack(screen, intent, picker)
    }

    @Test
    fun reviewOfAProductReachesTheServer() {
        logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PostCreateActivity.startWithProduct(host, "ティントリップ、色持ちがいい", Product(id = 1), PostCreateSourceType.FAB)
        val screen = launch(PostCreateActivity::class.java, shadowOf(host).nextStartedActivity)
        waitForText(screen, "ティントリップ、色持ちがいい")

        // The product is rated first: how it was obtained, then decided.
        rate(screen, "ティントリップ")

        val post = post(screen, "ティントリップ、色持ちがいい")
        assertEquals(1L, post.long("user_id"))
        assertEquals(listOf(1L), post.objects("product_tags").map { it.long("product_id") })
    }

    @Test
    fun templateListShowsTheServersTemplates() {
        logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PostCreateActivity.start(host, PostCreateSourceType.FAB)
        val screen = launch(PostCreateActivity::class.java, shadowOf(host).nextStartedActivity)
        screen.findViewById<View>(R.id.containerPostTemplateConductorButton)!!.performClick()
        waitForText(screen, "おすすめポイント")
        assertFalse(shows(screen, screen.getString(com.elrilin.lips.resource.R.string.error_network)))
        // A tapped template goes into the post's text.
        tapView(screen, "使用感")
        waitUntil("the template in the text") { screen.findViewById<EditText>(R.id.editTextContent)!!.text.startsWith("【使用感】") }
    }

    /** At a phone's size, the text field, the Photos/Products bar and the Post button lie within the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun textMediaBarAndPostButtonShowOnAPhone() {
        val screen = openPostCreate("夏のベースメイク")
        val height = screen.window.decorView.height
        for (view in listOf(R.id.editTextContent, R.id.viewAccessory, R.id.postCreateButton).map { screen.findViewById<View>(it)!! }) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            assertTrue("${screen.resources.getResourceEntryName(view.id)} at y=${at[1]}, ${view.height} px high, screen $height", view.height > 0 && at[1] >= 0 && at[1] + view.height <= height)
        }
    }

    /** At a phone's size, a switch that is off doesn't look like one that is on: its track is much lighter or darker. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun switchesThatAreOffLookOff() {
        val screen = openPostCreate("夏のベースメイク")
        val shot = Bitmap.createBitmap(screen.window.decorView.width, screen.window.decorView.height, Bitmap.Config.ARGB_8888)
        screen.window.decorView.draw(Canvas(shot))
        // Each switch's track: the commonest colour under it other than the white of its thumb and row.
        val tracks = nodes(screen).mapNotNull { node ->
            val state = node.config.getOrNull(SemanticsProperties.ToggleableState) ?: return@mapNotNull null
            val r = node.boundsInWindow
            state to (r.left.toInt() until r.right.toInt()).flatMap { x -> (r.top.toInt() until r.bottom.toInt()).map { y -> shot.getPixel(x, y) } }
                .filter { it != Color.WHITE }.groupingBy { it }.eachCount().maxBy { it.value }.key
        }
        val on = tracks.filter { it.first == ToggleableState.On }.map { it.second }
        val off = tracks.filter { it.first == ToggleableState.Off }.map { it.second }
        // Told apart at a glance: their brightness differs by more than a third of the scale.
        fun gray(c: Int) = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3
        assertTrue(
            "tracks on ${on.map(Integer::toHexString)}, off ${off.map(Integer::toHexString)}",
            on.isNotEmpty() && off.size == 2 && off.all { o -> on.all { abs(gray(o) - gray(it)) > 85 } },
        )
    }

    @Test
    fun pickedImagesAreKeptByTheServer() {
        val screen = openPostCreate("朝のメイク")
        pickMedia(screen, "a.jpg" to "image/jpeg", "b.jpg" to "image/jpeg")
        // Each photo shows at its cell's size, so both lie side by side within the list.
        val media = screen.findViewById<RecyclerView>(R.id.recyclerViewProducts)!!
        waitUntil("the photos listed") { media.adapter!!.itemCount == 2 && !media.isLayoutRequested }
        assertTrue("${media.childCount} photos shown in ${media.width} px", media.childCount == 2 && media.getChildAt(1).right <= media.width)

        val urls = post(screen, "朝のメイク").objects("images").map { it.str("url") }
        assertEquals(2, urls.size)
        // Each image is kept under the server's uploads, which serve it back by its URL.
        urls.forEach { url -> assertTrue(url, synchronized(server.store) { server.store.uploads.containsKey(url.removePrefix("/uploads/")) }) }
    }

    @Test
    fun pickedVideoIsPostedInItsPlace() {
        val screen = openPostCreate("5分メイク")
        // The video picked before the photo stays before it.
        pickMedia(screen, "clip.mp4" to "video/mp4", "a.jpg" to "image/jpeg")

        val post = post(screen, "5分メイク")
        assertEquals("movie_post", post.str("post_format"))
        assertEquals(listOf(false, true), post.objects("media").map { it.get("is_image").asBoolean })
        val url = post.objects("media").first().str("url")
        // The movie the picker uploaded.
        assertTrue(url, synchronized(server.store) { server.store.uploads.containsKey(url.removePrefix("/uploads/")) })
    }

    /** At a phone's size; the register form's brand and category rows and its Submit take a finger. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun productsPickedOrRegisteredInTheSearchReachThePost() {
        val screen = openPostCreate("保湿が続く")
        // A listed product goes on to its rating.
        fun bar(select: Activity) = ActivitySelectProductBinding.bind(select.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        viewWithText(screen, screen.getString(R.string.post_create_add_product)).performClick()
        val (listing, search) = opened(screen, SelectProductActivity::class.java)
        bar(search).editText.setText("モイスト")
        waitForText(search, "モイストローション")
        // The search field and the register frame show within the screen.
        val shown = listOf(bar(search).editText, bar(search).secondFrame).map { it.height to IntArray(2).also { at -> it.getLocationOnScreen(at) }[1] }
        assertTrue("heights and tops $shown, screen ${search.window.decorView.height}", shown.all { (height, top) -> height > 0 && top + height <= search.window.decorView.height })
        tap(search, "モイストローション")
        rate(search, "モイストローション")
        handBack(screen, listing, search)

        // A product registered from the search (brand, category, name) goes on to its rating too.
        viewWithText(screen, screen.getString(R.string.post_create_add_product)).performClick()
        val (registering, select) = opened(screen, SelectProductActivity::class.java)
        bar(select).secondFrame.performClick()
        waitUntil("the register form open") { select.supportFragmentManager.fragments.any { it is ProductCreateDialogFragment } }
        val form = DialogProductCreateBinding.bind(select.supportFragmentManager.fragments.single { it is ProductCreateDialogFragment }.requireView())
        touchAt(form.imageContainer)
        // The picker's brands, loaded (the product list shows brand names too).
        waitForText(select, "All brands")
        tap(select, "Petit Clair")
        touchAt(form.categoryContainer)
        waitForText(select, "スキンケア")
        tapView(select, "スキンケア")
        waitForText(select, "化粧水")
        tapView(select, "化粧水")
        form.nameInput.setText("ミストローション")
        waitUntil("register on") { form.submitButton.isEnabled }
        touchAt(form.submitButton)
        handBack(screen, registering, select)
        rate(screen, "ミストローション")

        val registered = synchronized(server.store) { server.store.all("products").single { it.str("name") == "ミストローション" } }
        assertEquals(listOf(3L, registered.long("id")), post(screen, "保湿が続く").objects("product_tags").map { it.long("product_id") })
    }

    /** With the server's pattern flag off, a listed product goes on to its rating all the same. */
    @Test
    fun productPickedWithThePatternFlagOffGoesOnToItsRating() {
        val flag = synchronized(server.store) {
            server.store.all("experiments").single { it.str("name") == "rating_product_pattern_android_wip" }.apply { addProperty("case", 1) }
        }
        try {
            serverFlags()
            val screen = openPostCreate("保湿が続く")
            viewWithText(screen, screen.getString(R.string.post_create_add_product)).performClick()
            val (_, search) = opened(screen, SelectProductActivity::class.java)
            ActivitySelectProductBinding.bind(search.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).editText.setText("モイスト")
            waitForText(search, "モイストローション")
            tap(search, "モイストローション")
            opened(search, ProductRateActivity::class.java)
        } finally {
            synchronized(server.store) { flag.addProperty("case", 2) }
        }
    }

    @Test
    fun scheduledPostWaitsForItsTime() {
        val screen = openPostCreate("来週発売のリップ")
        tap(screen, "Schedule post")
        waitForText(screen, "完了")
        tap(screen, "完了")

        val post = post(screen, "来週発売のリップ")
        assertTrue(post.toString(), post.str("scheduled_at").isNotEmpty())
        // Until then, others don't see it.
        assertTrue(synchronized(server.store) { server.store.visiblePosts(2).none { it.long("id") == post.long("id") } })
    }

    @Test
    fun leavingWithTextKeepsADraft() {
        val screen = openPostCreate("書きかけのレビュー")
        screen.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the draft kept") { screen.isFinishing }
        assertEquals(listOf("書きかけのレビュー"), runBlocking { DraftPostGateway().getAllDraftPosts() }.map { it.text })
    }

    /** A draft the draft store cannot keep leaves the screen open, with its text, and says so. */
    @Test
    fun draftTheStoreCannotKeepIsNotReportedKept() {
        val screen = openPostCreate("書きかけのレビュー")
        // The draft store takes no writes, as on storage that has become read-only.
        LipsDatabase.getInstance().openHelper.writableDatabase.execSQL("PRAGMA query_only = ON")
        screen.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the failure told") { ShadowToast.getTextOfLatestToast() == screen.getString(com.elrilin.lips.resource.R.string.error_generic) }
        assertFalse(screen.isFinishing)
    }

    /** A post on X, given by its link, takes the text's place (the stand-in's X post has no text). */
    @Test
    fun postOnXIsImported() {
        val screen = openPostCreate("書きかけのレビュー")
        screen.findViewById<View>(R.id.importFromX)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("https://x.com/lips/status/1")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the X post's text in") { screen.findViewById<EditText>(R.id.editTextContent)!!.text.isEmpty() }
    }

    @Test
    fun instagramImageAndAlbumAreImported() {
        val screen = openPostCreate("インスタから")
        val media = screen.findViewById<RecyclerView>(R.id.recyclerViewProducts)!!
        // An image, then the album (the fourth) with its two images.
        for ((cell, count) in listOf(0 to 1, 3 to 3)) {
            screen.findViewById<View>(R.id.useInstagramPost)!!.performClick()
            val (intent, instagram) = opened(screen, InstagramMediaActivity::class.java)
            val grid = instagram.findViewById<RecyclerView>(R.id.recyclerView)!!
            waitUntil("the Instagram media listed") { grid.childCount == 4 }
            grid.getChildAt(cell).performClick()
            handBack(screen, intent, instagram)
            waitUntil("$count imported images shown") { media.adapter!!.itemCount == count }
        }
    }

    @Test
    fun instagramImageItsHostNoLongerHasIsNotImported() {
        synchronized(server.store) { server.store.all("instagram_media").first().addProperty("media_url", "/uploads/gone.jpg") }
        val screen = openPostCreate("インスタから")
        screen.findViewById<View>(R.id.useInstagramPost)!!.performClick()
        val (intent, instagram) = opened(screen, InstagramMediaActivity::class.java)
        val grid = instagram.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil("the Instagram media listed") { grid.childCount == 4 }
        grid.getChildAt(0).performClick()
        handBack(screen, intent, instagram)
        waitUntil("the failure told") { ShadowToast.getTextOfLatestToast() == "Could not bring the post in." }
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recyclerViewProducts)!!.adapter!!.itemCount)
    }
}
