/*
 * Shows a form for sending an inquiry (category, reason and three text fields) and submits it
 * through InquiringViewModel. The launch helpers put a JSON comment, a post id with its owner id,
 * or a user id into the intent, and createViewModelFactory reads those extras to choose how the
 * view model is built. Text fields are bound both ways to the view model's LiveData. Observers on
 * category, reason and state redraw labels, the link notice and the animator. Instance state is
 * saved as strings and pushed back into the LiveData on restore, and the bindings then copy it
 * into the fields.
 */
package com.elrilin.lips.presentation.view.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.InquiringCategoryType
import com.elrilin.lips.domain.enums.InquiringReasonType
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.legacy.databinding.ActivityInquiringBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.dialog.AlertDialogWrapper
import com.elrilin.lips.presentation.viewmodel.InquiringViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ViewUtils
import com.elrilin.lips.util.extention.applyInsetsPadding

class InquiringActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInquiringBinding
    /**
     * Built lazily on first access, which happens in bindFormFields after setContentView, so the
     * factory can read the launching intent's extras.
     */
    private val viewModel: InquiringViewModel by viewModels { createViewModelFactory() }
    private var progressDialog: ProgressDialog? = null
    private var categoryDialog: AlertDialog? = null
    
    /**
     * Each launch helper calls sendScreenLog after building or starting the intent, using the name
     * returned by getLogName.
     */
    companion object : ScreenTrackableView {
        private val logTag = InquiringActivity::class.java.simpleName
        override fun getLogName(): String = logTag
        
        /**
         * Only builds the intent, and the caller must start it. The comment is encoded with the
         * same Gson setup that createViewModelFactory uses to decode it.
         */
        fun createIntent(context: Context, comment: Comment): Intent {
            val intent = Intent(context, InquiringActivity::class.java)
            intent.putExtra("comment", GsonFactory.createGsonBuilder().create().toJson(comment))
            sendScreenLog()
            return intent
        }

        /**
         * Adds no extras, so createViewModelFactory falls through to the empty factory.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, InquiringActivity::class.java))
            sendScreenLog()
        }

        fun startForUser(activity: Activity, userId: Long) {
            val i = Intent(activity, InquiringActivity::class.java)
            i.putExtra("user_id", userId)
            activity.startActivity(i)
            sendScreenLog()
        }

        /**
         * Both ids are sent, but only post_id selects the post factory. A missing post_user_id
         * would be read as 0.
         */
        fun startForPost(activity: Activity, postId: Long, postUserId: Long) {
            val i = Intent(activity, InquiringActivity::class.java)
            i.putExtra("post_id", postId)
            i.putExtra("post_user_id", postUserId)
            activity.startActivity(i)
            sendScreenLog()
        }
    }

    /**
     * Views are inflated and every observer is registered before viewModel.onCreate, so the first
     * states it produces reach the handlers once the activity starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityInquiringBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        bindFormFields()
        setupListeners()
        viewModel.onCreate()
    }

    /**
     * Dismisses the dialog that may still be showing from a submission before the window goes
     * away.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        super.onDestroy()
    }

    private fun setupViews() {
        binding.root.applyInsetsPadding()
        progressDialog = ViewUtils.createProgressDialog(this)
    }

    private fun bindFormFields() {
        bindTwoWayText(binding.editTextEmail, viewModel.title)
        bindTwoWayText(binding.editTextCopyrightUrl, viewModel.rightsHolderName)
        bindTwoWayText(binding.editTextContent, viewModel.detail)
        viewModel.userName.observe(this) { updateContentText(it) }
        viewModel.categoryType.observe(this) { updateCategoryText(it) }
        viewModel.reasonType.observe(this) { updateReasonUi(it) }
    }

    private fun updateContentText(name: String?) {
        binding.textViewEight.text = name
    }

    /**
     * The label is read from the view model rather than built from the emitted value.
     */
    private fun updateCategoryText(category: InquiringCategoryType?) {
        binding.textViewFive.text = viewModel.getCategoryLabel()
    }

    /**
     * textViewSeven is hidden when the category is editable, because textViewFive serves that
     * path. The extra layout is shown only for the RIGHTS reason.
     */
    private fun updateReasonUi(reason: InquiringReasonType?) {
        binding.textViewSeven.text = viewModel.getReasonLabel()
        val isCategoryModifiable = viewModel.isCategoryModifiable()
        binding.textViewSeven.visibility = if (isCategoryModifiable) View.GONE else View.VISIBLE
        binding.linearLayout.visibility = if (viewModel.reasonType.value == InquiringReasonType.RIGHTS) View.VISIBLE else View.GONE
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { closeScreen() }
        binding.button.setOnClickListener { submitInquiry() }
        
        // Checked once here, so which label opens a picker stays fixed for the life of the screen.
        if (viewModel.isCategoryModifiable()) {
            binding.textViewFive.setOnClickListener { showCategoryDialog() }
        } else {
            binding.textViewSeven.setOnClickListener { showReasonDialog() }
        }

        // ViewModel 상태 관찰
        viewModel.stateLiveData.observe(this) { handleState(it) }
        viewModel.postInquiringStateLiveData.observe(this) { handlePostState(it) }
    }
    
    private fun closeScreen() {
        finish()
    }

    private fun submitInquiry() {
        viewModel.postInquiring()
    }
    
    /**
     * An Error state shows a toast and closes the screen. Every other state rebuilds the two-line
     * notice and switches the animator.
     */
    private fun handleState(state: InquiringViewModel.State) {
        if (state is InquiringViewModel.State.Error) {
            ToastUtils.showToastResource(com.elrilin.lips.resource.R.string.a)
            finish()
        } else {
            // 스팬(Span) 설정 로직
            val faqStr = getString(com.elrilin.lips.resource.R.string.L4)
            val privacyStr = getString(com.elrilin.lips.resource.R.string.T9)
            val reasonStr = if (viewModel.isCategoryModifiable()) {
                getString(com.elrilin.lips.resource.R.string.M4)
            } else {
                getString(com.elrilin.lips.resource.R.string.Y4)
            }
            // Example: if reasonStr has 6 characters and faqStr has 4, the FAQ link spans indices
            // 6 to 10. If the privacy text starts at index 4 of its notice, startIndex is 4 + 10 +
            // 1 = 15.
            val reasonClickableStr = reasonStr + faqStr
            
            val privacyNoticeStr = getString(com.elrilin.lips.resource.R.string.K4, privacyStr)
            // Position of the privacy link within the combined text (after the first line and the line break)
            val startIndex = privacyNoticeStr.indexOf(privacyStr) + reasonClickableStr.length + 1
            val endIndex = startIndex + privacyStr.length
            
            // Without LinkMovementMethod, taps on the ClickableSpans below would not be delivered.
            binding.textViewSix.movementMethod = android.text.method.LinkMovementMethod.getInstance()
            val text = SpannableStringBuilder(reasonClickableStr + "\n" + privacyNoticeStr)

            text.setSpan(object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) { WebViewActivity.start(this@InquiringActivity, LipsWebUri.createFaqPath()) }
            }, reasonClickableStr.length - faqStr.length, reasonClickableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            text.setSpan(object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) { WebViewActivity.start(this@InquiringActivity, LipsWebUri.createPrivacyStatementPath()) }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Colours the whole text, both lines included, with one foreground colour.
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.E)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textViewSix.text = text
            
            // The state's value is used directly as the child index, so it must stay within the
            // number of animator children.
            binding.viewAnimator.displayedChild = state.value
        }
    }

    /**
     * Processing shows the progress dialog. Error dismisses it and shows a toast but keeps the
     * form open. Completed dismisses it, shows a toast and closes. Any other state only dismisses
     * it.
     */
    private fun handlePostState(state: InquiringViewModel.PostInquiringState) {
        if (state is InquiringViewModel.PostInquiringState.Processing) {
            progressDialog?.show()
        } else if (state is InquiringViewModel.PostInquiringState.Error) {
            progressDialog?.dismiss()
            ToastUtils.showToastResource(com.elrilin.lips.resource.R.string.g6)
        } else if (state is InquiringViewModel.PostInquiringState.Completed) {
            progressDialog?.dismiss()
            ToastUtils.showToastResource(com.elrilin.lips.resource.R.string.d6)
            finish()
        } else {
            progressDialog?.dismiss()
        }
    }

    private fun showCategoryDialog() {
        // POST is left out of the choices the user can pick, and the same array is passed to the
        // click handler so positions line up.
        val options = InquiringCategoryType.values().filterNot { it == InquiringCategoryType.POST }.toTypedArray()
        val adapter = ArrayAdapter(this, com.elrilin.lips.legacy.R.layout.X2, com.elrilin.lips.legacy.R.id.J9, InquiringCategoryType.strings(options))
        val listView = ListView(this).apply {
            this.adapter = adapter
            setOnItemClickListener { _, _, position, _ -> onCategorySelected(options, position) }
        }
        // The reference is kept so that onCategorySelected can dismiss this list dialog, which has
        // no built-in item handling.
        categoryDialog = AlertDialogWrapper.createBuilder(this)
            .setTitle(getString(com.elrilin.lips.resource.R.string.C4))
            .setView(listView)
            .show()
    }

    /**
     * Setting the value makes the categoryType observer refresh textViewFive.
     */
    private fun onCategorySelected(options: Array<InquiringCategoryType>, position: Int) {
        viewModel.categoryType.value = options[position]
        categoryDialog?.dismiss()
        categoryDialog = null
    }

    private fun showReasonDialog() {
        // With no category chosen, the reasons for OTHERS are listed.
        val type = viewModel.categoryType.value ?: InquiringCategoryType.OTHERS
        val options = InquiringReasonType.fromCategoryType(type)
        AlertDialogWrapper.createBuilder(this)
            .setTitle(getString(com.elrilin.lips.resource.R.string.N4))
            .setItems(InquiringReasonType.strings(options)) { _, i -> onReasonSelected(options, i) }
            .show()
    }

    /**
     * The setItems dialog closes itself on a pick. The reasonType observer then updates the label
     * and the rights layout.
     */
    private fun onReasonSelected(options: Array<InquiringReasonType>, position: Int) {
        viewModel.reasonType.value = options[position]
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // The checks run in order: comment, then post, then user. If several extras are present,
        // the first match wins. Missing long extras are read as 0.
        val factory = when {
            intent.hasExtra("comment") -> {
                val commentJson = intent.getStringExtra("comment")
                val comment = GsonFactory.createGsonBuilder().create().fromJson(commentJson, Comment::class.java)
                InquiringViewModel.Factory.ofComment(comment)
            }
            intent.hasExtra("post_id") -> {
                val postId = intent.getLongExtra("post_id", 0)
                val postUserId = intent.getLongExtra("post_user_id", 0)
                InquiringViewModel.Factory.ofPost(postId, postUserId)
            }
            intent.hasExtra("user_id") -> {
                val userId = intent.getLongExtra("user_id", 0)
                InquiringViewModel.Factory.ofUser(userId)
            }
            else -> InquiringViewModel.Factory.empty()
        }
        return factory
    }

    // 화면 회전/재생성 시 상태 복구
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Runs after onStart. Each value set here reaches its EditText through the observers added
        // in bindTwoWayText. Category and reason were stored as labels and are parsed back with
        // fromString, and a missing key leaves the value null.
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.detail.value = savedInstanceState.getString("content", "")
        viewModel.rightsHolderName.value = savedInstanceState.getString("copyright_url", "")
        viewModel.title.value = savedInstanceState.getString("email", "")

        viewModel.categoryType.value =
            savedInstanceState.getString("inquiring_category")?.let { InquiringCategoryType.fromString(it) }

        viewModel.reasonType.value =
            savedInstanceState.getString("inquiring_reason")?.let { InquiringReasonType.fromString(it) }
    }

    // 화면 회전/재생성 시 상태 저장
    override fun onSaveInstanceState(outState: Bundle) {
        // The keys must match those read in onRestoreInstanceState. Text is taken from the
        // widgets, and category and reason are stored as their labels.
        outState.putString("content", binding.editTextContent.text.toString())
        outState.putString("copyright_url", binding.editTextCopyrightUrl.text.toString())
        outState.putString("email", binding.editTextEmail.text.toString())
        
        outState.putString("inquiring_category", viewModel.getCategoryLabel())
        outState.putString("inquiring_reason", viewModel.getReasonLabel())
        
        super.onSaveInstanceState(outState)
    }

    /**
     * Both directions compare values before writing, which stops a loop. For example, the
     * observer's setText("a") fires afterTextChanged with "a", which already equals the LiveData
     * value, so nothing is written back.
     */
    private fun bindTwoWayText(editText: EditText, liveData: MutableLiveData<String>) {
        // View → ViewModel
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val newValue = s?.toString().orEmpty()
                if (liveData.value != newValue) {
                    liveData.value = newValue   // ViewModel 업데이트
                }
            }
        })

        // ViewModel → View (회전 복원)
        liveData.observe(this) {
            updateEditText(editText, it)
        }
    }

    /**
     * A null value fails the comparison and clears the field. The watcher then writes "" back into
     * the LiveData.
     */
    private fun updateEditText(editText: EditText, value: String?) {
        if (editText.text.toString() != value) {
            editText.setText(value)
        }
    }
}
