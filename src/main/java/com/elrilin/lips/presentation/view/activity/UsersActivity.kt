/*
 * Shows a list of users for one UsersType. Each `start` variant packs the type's value and a query
 * map into the intent, plus a user name and id or a lead-view flag, and then sends the screen log.
 * `onCreate` unpacks these extras, sets the toolbar title per type, and adds a UsersFragment built
 * from the type and the queries. For BY_LIKE with the flag set, it also fetches one post through
 * an RxJava Single and binds it into the lead view. Clicking that lead view opens PostActivity for
 * posts by the user id read lazily from the intent.
 */
package com.elrilin.lips.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.PostResponseBody
import com.elrilin.lips.data.model.User
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.legacy.databinding.ActivityUsersBinding
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.fragment.UsersFragment
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Hosts the user list fragment, and for liked-by lists it can also show a lead post above the
 * list.
 */
@AndroidEntryPoint
// ユーザ一覧表示
class UsersActivity : Hilt_UsersActivity() {

    /**
     * The companion implements ScreenTrackableView, so every launcher sends the screen log right
     * after starting the activity.
     */
    companion object : ScreenTrackableView {

        private val TAG = UsersActivity::class.java.simpleName

        /**
         * Extra keys shared by the launchers and `onCreate`.
         */
        private const val PARAM_USER_NAME = "user"
        private const val PARAM_USER_ID = "user_id"
        private const val PARAM_QUERIES = "queries"
        private const val PARAM_USER_LIST_TYPE = "type"
        private const val PARAM_SHOW_POST_LEAD_VIEW = "show_post_lead_view"

        fun start(
            activity: Activity,
            type: UsersType,
            queries: HashMap<String, String>
        ) {
            val intent = Intent(activity, UsersActivity::class.java)
            // Stored as the enum's value string, then turned back in `onCreate` through
            // `getStringExtra` and `UsersType.fromValue`.
            intent.putExtra(PARAM_USER_LIST_TYPE, type.value)
            // Every launcher puts this map, and `onCreate` reads it back with
            // `getSerializableExtra`.
            intent.putExtra(PARAM_QUERIES, queries)
            activity.startActivity(intent)
            this.sendScreenLog()
        }

        /**
         * Same as `start` but also sets the lead-view flag, which `onCreate` acts on only for
         * BY_LIKE.
         */
        fun startWithLeadView(
            activity: Activity,
            type: UsersType,
            queries: HashMap<String, String>,
            showPostLeadView: Boolean
        ) {
            val intent = Intent(activity, UsersActivity::class.java)
            intent.putExtra(PARAM_USER_LIST_TYPE, type.value)
            intent.putExtra(PARAM_QUERIES, queries)
            intent.putExtra(PARAM_SHOW_POST_LEAD_VIEW, showPostLeadView)
            activity.startActivity(intent)
            this.sendScreenLog()
        }

        /**
         * A null user is stored as an empty name and id 0, which matches the default used when the
         * id is read back.
         */
        fun startWithUser(context: Context, user: User?, type: UsersType, queries: HashMap<String, String>) {
            val intent = Intent(context, UsersActivity::class.java)
            intent.putExtra(PARAM_USER_NAME, user?.name ?: "")
            intent.putExtra(PARAM_USER_ID, user?.id ?: 0L)
            intent.putExtra(PARAM_USER_LIST_TYPE, type.value)
            intent.putExtra(PARAM_QUERIES, queries)
            context.startActivity(intent)
            this.sendScreenLog()
        }

        // domain.model.user を使用する版
        fun startWithDomainUser(context: Context, user: com.elrilin.lips.domain.model.user.User?, type: UsersType, queries:HashMap<String, String>) {
            val intent = Intent(context, UsersActivity::class.java)
            intent.putExtra(PARAM_USER_NAME, user?.name ?: "")
            intent.putExtra(PARAM_USER_ID, user?.id ?: 0L)
            intent.putExtra(PARAM_USER_LIST_TYPE, type.value)
            intent.putExtra(PARAM_QUERIES, queries)
            context.startActivity(intent)
            this.sendScreenLog()
        }

        /**
         * Sends the user id as the only query entry; for example, a user with id 42 gives the map
         * "user_id" to "42".
         */
        fun startWithUserId(context: Context, user: com.elrilin.lips.domain.model.user.User?, type: UsersType) {
            this.startWithDomainUser(context, user,
                type, hashMapOf(PARAM_USER_ID to user?.id.toString()))
        }

        override fun getLogName(): String {
            return TAG
        }
    }

    private lateinit var binding: ActivityUsersBinding

    // ユーザID
    private val userId: Long by lazy { readUserIdExtra() }

    /**
     * Returns 0 when the extra is missing. Through the lazy `userId` it is first read only when
     * the lead view is clicked.
     */
    private fun readUserIdExtra(): Long {
        return intent.getLongExtra(PARAM_USER_ID, 0)
    }

    /**
     * An id of 0 means there is no post to show; `onCreate` passes 0 when the queries lack
     * "post_id".
     */
    private fun loadPost(postId: Long) {
        // 投稿IDが未設定なら
        if (postId == 0L) {
            // 終了する
            return
        }

        // APIから投稿を取得
        val single = Client.instance.service.getPost(postId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The request runs on the io scheduler and both callbacks run on the main thread, so
        // `bindPost` can touch views directly.
        single.subscribe(this::bindPost, this::ignoreError)
    }

    /**
     * If the response has no post, or `toModel` yields null, nothing is bound and the visibility
     * is left as it was.
     */
    private fun bindPost(body: PostResponseBody) {
        // 投稿を更新
        body
            .post
            ?.toModel()
            ?.also {
                // リードビューにバインド
                binding.leadView.post = it

                // Inside this click handler, `it` is the post model captured from `also`, and the
                // lambda's own view argument is ignored.
                binding.leadView.setOnClickListener { _ ->
                    // 詳細表示
                    PostActivity.start(this, it, PostsType.ByUser(userId))
                }

                // 表示する
                binding.userList.visibility = View.VISIBLE
            }
    }

    // エラーを無視する
    private fun ignoreError(error: Throwable) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // エッジツーエッジ対応
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)
        binding = ActivityUsersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.applyInsetsPadding()

        // ユーザー名
        val name = if (intent.hasExtra(PARAM_USER_NAME)) {
            // `start` and `startWithLeadView` never put a name, so those launches fall through to
            // an empty string.
            intent.getStringExtra(PARAM_USER_NAME)
        } else ""

        // ユーザーリストタイプ
        val listType = UsersType.fromValue(intent.getStringExtra(PARAM_USER_LIST_TYPE))
        val queries = intent.getSerializableExtra(PARAM_QUERIES) as HashMap<String, String>



        // Only `startWithLeadView` puts this extra; every other launch leaves it false.
        var showPostLeadView = false
        if (intent.hasExtra(PARAM_SHOW_POST_LEAD_VIEW)) {
            showPostLeadView = intent.getBooleanExtra(PARAM_SHOW_POST_LEAD_VIEW, false)
        }

        // タイトルの設定
        when (listType) {
            UsersType.FOLLOWINGS -> {
                binding.apply {
                    // The name is inserted into the format resource, and the result gets an "@"
                    // prefix.
                    toolbar.title = "@${getString(R.string.Q3, name)}"
                }
            }

            UsersType.FOLLOWERS -> {
                binding.apply {
                    toolbar.title = "@${getString(R.string.S3, name)}"
                }
            }

            UsersType.BY_LIKE -> {

                // The "post_id" query is parsed as a Long; when the key is absent the value
                // becomes 0, so `loadPost` returns at once.
                if (showPostLeadView) {
                    // 投稿を読み込み
                    loadPost(queries["post_id"]?.toLong() ?: 0)
                }

                binding.apply {
                    toolbar.title = getString(R.string.Ne)
                }
            }

            // These types keep the toolbar's default title.
            UsersType.SUGGESTED -> {}
            UsersType.NONE -> {}

            UsersType.BLOCKINGS -> binding.toolbar.title = getString(R.string.H)

            UsersType.MUTINGS -> binding.toolbar.title = getString(R.string.Y6)

            UsersType.RANKING -> {}
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // フラグメント
        if (savedInstanceState == null) {
            // The fragment is added only on a fresh start, because after recreation the fragment
            // manager restores the one already added.
            val fragment = UsersFragment.create(listType, queries)
            supportFragmentManager.beginTransaction()
                .add(com.elrilin.lips.legacy.R.id.X1, fragment)
                .commit()
        }
    }
}
