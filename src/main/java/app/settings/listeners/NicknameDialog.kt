/*
 * Bottom sheet for choosing a profile picture. When the view is created, it asks Firestore's
 * server for the signed-in user's document and passes the result or failure to the shared
 * LeaderboardRepository. It fills a horizontal list with 224 shuffled image ids, and its header,
 * apply and close views get click listeners that receive this fragment. Picking an image stores
 * the id in user, if set, and shows it in the large preview, while six repository-backed LiveData
 * from the view model are observed for the view's lifetime.
 */
package app.settings.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide as GlideApp
import app.dictionary.ErrorFlagListener
import app.dictionary.LeaderboardRepository
import app.dictionary.UserFetchListener
import app.ui.activity.listeners.BaseBottomSheetFragment
import app.ui.dialog.AppUtils
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.google.firebase.storage.FirebaseStorage
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.User
import com.ralrivan.engquiz.databinding.UserImageAndTitleBottomDialogBinding

class NicknameDialog : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     * After onDestroyView it still points at the old views.
     */
    lateinit var binding: UserImageAndTitleBottomDialogBinding
    val viewModel: UserImageViewModel by viewModels()
    /**
     * Image picks are written here only when it is non-null; while it is null, a pick just updates
     * the preview.
     */
    @JvmField var user: User? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = UserImageAndTitleBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetch the signed-in user's profile from the server
        val repository = LeaderboardRepository.getInstance()
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            // Source.SERVER skips the local cache, so the task fails when offline and the failure
            // listener runs; with no signed-in user, no request is made.
            FirebaseFirestore.getInstance().collection("users").document(currentUser.uid)
                .get(Source.SERVER)
                .addOnSuccessListener(UserFetchListener(repository))
                .addOnFailureListener(ErrorFlagListener(repository))
        }
        // Ids "0" through "223", 224 in all, in a new random order each time the view is created.
        val images = ArrayList((0..223).map { it.toString() }).shuffled()
        with(binding.rvImage) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = UserImageAdapter(images, object : UserImageAdapter.OnImageSelectedListener {
                override fun onImageSelected(item: String) {
                    user?.imgId = item
                    loadUserImage(item)
                }
            })
        }
        binding.tvChooseImageAndTitle.setOnClickListener(NicknameRefreshListener(this))
        binding.btnApply.setOnClickListener(SaveNicknameListener(this))
        binding.ivClose.setOnClickListener(DismissClickListener(this))

        // Tying these to viewLifecycleOwner ends each observation when the view is destroyed, so a
        // recreated view does not stack up observers from the old one.
        viewModel.nicknameState.observe(viewLifecycleOwner, NicknameChangedObserver(this))
        viewModel.isSaving.observe(viewLifecycleOwner, ErrorToastObserver(this))
        viewModel.userState.observe(viewLifecycleOwner, UserLoadedObserver(this))
        viewModel.isLoading.observe(viewLifecycleOwner, UpdateFailedObserver(this))
        viewModel.isError.observe(viewLifecycleOwner, DismissObserver(this))
        viewModel.isDone.observe(viewLifecycleOwner, LoadFailedObserver(this))
    }

    /**
     * Builds the Storage reference with the same arguments the list adapter uses, so the preview
     * matches the tapped thumbnail; requireContext throws if the fragment is detached.
     */
    fun loadUserImage(item: String) {
        GlideApp.with(requireContext()).asBitmap()
            .load(FirebaseStorage.getInstance().getReferenceFromUrl(AppUtils.buildStorageUrl(item, "userImages", "png")))
            .placeholder(R.drawable.ic_baseline_image_24)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(binding.ivUserImage)
    }

    companion object {
        const val INITIAL_POSITION = 0
        const val flags = 0
    }
}
