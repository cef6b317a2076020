/*
 * Shows the signed-in user's watch later movies. Setting up the view installs the adapter, click
 * callbacks and an endless scroll listener, registers an observer on each of the view model's
 * LiveData, then calls reload. reload empties the adapter and reads the user's watchLater document
 * from Firestore, handing the result to ImportedIdsListener with the repository. Watch-later IDs
 * later reach WatchLaterObserver, which fetches movies while the list is empty. Observers and
 * listeners read binding, viewModel, isLoading and videoIds through this fragment, so these fields
 * are their shared state.
 */
package app.movies.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.dictionary.ImportedIdsListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.firestore.DocumentSnapshot
import app.movies.ui.MoviesAdapter
import app.ui.activity.listeners.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.firestore
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.FilterInfo
import app.ui.binding.VideosListBinding
import com.ralrivan.engquiz.ui.widgets.ThreadSafeLayoutManager

/**
 * Shows the movies on the user's watch later list.
 */
class WatchLaterMoviesFragment : BaseFragment(R.layout.fragment_movies_list) {

    val binding by viewBinding(VideosListBinding::bind)
    val viewModel by viewModels<MoviesListViewModel>()

    var navHostFragment: NavHostFragment? = null

    /**
     * Checked by EndlessScrollListener; while true, reaching the end of the list starts no new
     * fetch.
     */
    @JvmField var isLoading = false
    /**
     * Latest watch-later video IDs, replaced by WatchLaterObserver on each emission.
     */
    var videoIds = emptyList<String>()

    /**
     * Reloads the list of movies.
     */
    fun reload(filter: FilterInfo = FilterInfo()) {
        (binding.rvVideos.adapter as MoviesAdapter).clear()
        val repository = viewModel.repository
        // Loads the signed-in user's watch later document.
        val user: FirebaseUser? = FirebaseAuth.getInstance().currentUser
        // With no signed-in user nothing is requested, so the list stays cleared.
        if (user != null) {
            Firebase.firestore.collection("watchLater").document(user.uid).get()
                .addOnCompleteListener(ImportedIdsListener(repository) as OnCompleteListener<DocumentSnapshot>)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.isGone = true

        // The cast fails with an exception if the activity has no NavHostFragment under that id.
        val fragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment = fragment

        val navController = navHostFragment!!.navController

        // Assigned before it is read back below, because EndlessScrollListener casts the layout
        // manager to LinearLayoutManager and a null would fail the cast.
        binding.rvVideos.layoutManager = ThreadSafeLayoutManager(requireContext())
        // Starts empty; reload and the observers cast this adapter to MoviesAdapter.
        binding.rvVideos.adapter = MoviesAdapter(ArrayList(), MoviesListItemCallbacks(fragment= this))

        val layoutManager = binding.rvVideos.layoutManager

        val scrollListener =
            EndlessScrollListener(
                fragment = this,
                layoutManager = layoutManager
            )

        binding.rvVideos.addOnScrollListener(scrollListener)

        viewModel.watchLaterVideoIds.observe(
            viewLifecycleOwner,
            WatchLaterObserver(this)
        )

        viewModel.isWatchLaterOnly.observe(
            viewLifecycleOwner,
            MoviesErrorSnackbarObserver(this)
        )

        viewModel.dialogState.observe(
            viewLifecycleOwner,
            WatchLaterResultObserver(this)
        )

        viewModel.movies.observe(
            viewLifecycleOwner,
            MoviesChangeObserver(this)
        )
        viewModel.youtubeVideoIds.observe(viewLifecycleOwner, ListChangeObserver.instance)
        viewModel.emptyListState.observe(
            viewLifecycleOwner,
            ContentShownObserver(this)
        )
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            MoviesProgressBarObserver(this)
        )
        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            MoviesErrorObserver(this)
        )
        viewModel.fetchErrorState.observe(
            viewLifecycleOwner,
            MoviesLoadingObserver(this)
        )

        // Runs after every observer is registered against viewLifecycleOwner, so results of the
        // asynchronous load reach the views and stop once the view is destroyed.
        reload()
    }

    /**
     * Displays a [Snackbar] with a message and an OK action.
     *
     * @param message The message to display.
     * @param actionListener The callback to invoke if the snackbar action is tapped.
     */
    fun showSnackbar(
        message: String,
        actionListener: () -> Unit
    ){
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)

        // Tapping OK runs the caller's callback first, then dismisses the snackbar.
        snackbar.setAction(R.string.OK) {
            actionListener()
            snackbar.dismiss()
        }
        snackbar.show()
    }
}
