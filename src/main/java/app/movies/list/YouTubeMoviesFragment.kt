/*
 * Shows a list of YouTube movies with the same layout and view model type as the watch later
 * screen. Setting up the view installs the adapter, click listener and scroll listener, registers
 * observers on the view model's LiveData, then calls reload. reload shows the progress bar,
 * empties the adapter and asks the repository to load the watch-later data. YouTubeMoviesObserver
 * then stores the IDs and, while the list is empty, loads explore videos; MovieListObserver marks
 * fetched items found in videoIds as watch later before appending them.
 */
package app.movies.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.movies.ui.MoviesAdapter
import app.ui.activity.listeners.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.FilterInfo
import app.ui.binding.VideosListBinding
import com.ralrivan.engquiz.ui.widgets.ThreadSafeLayoutManager

/**
 * Shows a list of movies.
 */
class YouTubeMoviesFragment : BaseFragment(R.layout.fragment_movies_list) {

    val binding by viewBinding(VideosListBinding::bind)
    val viewModel by viewModels<MoviesListViewModel>()

    var navHostFragment: NavHostFragment? = null

    @JvmField var isLoading = false
    var videoIds = emptyList<String>()

    /**
     * Reloads the list of movies.
     */
    fun reload(filter: FilterInfo = FilterInfo()) {
        // The progress bar stays visible until MovieListObserver hides it when a list arrives.
        binding.progressBar.isVisible = true
        (binding.rvVideos.adapter as MoviesAdapter).clear()
        viewModel.repository.loadWatchLater()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.isGone = true

        val fragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment = fragment

        val navController = navHostFragment!!.navController

        // Assigned first so the !! below cannot fail on a null layout manager.
        binding.rvVideos.layoutManager = ThreadSafeLayoutManager(requireContext())
        binding.rvVideos.adapter = MoviesAdapter(ArrayList(), MovieItemActionListener(fragment = this))

        val layoutManager = binding.rvVideos.layoutManager

        val scrollListener =
            MoviesScrollListener(fragment = this, layoutManager = layoutManager!!)
        binding.rvVideos.addOnScrollListener(scrollListener)

        // youtubeVideoIds has two observers: this one stores the IDs in videoIds, and
        // ListEmptyObserver is registered after it.
        viewModel.youtubeVideoIds.observe(viewLifecycleOwner, YouTubeMoviesObserver(this))

        viewModel.isWatchLaterOnly.observe(viewLifecycleOwner, ErrorSnackbarObserver(this))

        viewModel.dialogState.observe(viewLifecycleOwner, WatchLaterStatusObserver(this))

        viewModel.movies.observe(viewLifecycleOwner, MovieListObserver(this))
        viewModel.youtubeVideoIds.observe(viewLifecycleOwner, ListEmptyObserver.instance)
        viewModel.emptyListState.observe(viewLifecycleOwner, ContentVisibilityObserver(this))
        viewModel.loadingState.observe(viewLifecycleOwner, ProgressBarObserver(this))
        viewModel.refreshEvent.observe(viewLifecycleOwner, ErrorStateObserver(this))
        viewModel.fetchErrorState.observe(viewLifecycleOwner, LoadingStateObserver(this))

        // Called last, once every observer is attached to viewLifecycleOwner, so each update from
        // the load reaches the views.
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

        // OK runs the callback before dismissing the snackbar.
        snackbar.setAction(R.string.OK) {
            actionListener()
            snackbar.dismiss()
        }
        snackbar.show()
    }
}
