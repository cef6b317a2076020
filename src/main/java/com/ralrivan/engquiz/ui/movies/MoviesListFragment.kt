/*
 * Shows a list of videos in a RecyclerView and loads it from one of two sources picked by fragment
 * arguments. With "mode" set to 1, reload builds a Firestore query on "examVideos" from a
 * FilterInfo and hands it to the view model's repository. Otherwise reload asks the repository for
 * the watch-later list. onCreateView wires the adapter, the scroll listener and one observer per
 * view-model LiveData, then starts the first load. Because binding is set in onCreateView and
 * cleared in onDestroyView, code using binding!! must run between those two calls.
 */
package com.ralrivan.engquiz.ui.movies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.FilterInfo
import com.ralrivan.engquiz.data.model.local.LEVEL
import com.ralrivan.engquiz.data.model.local.SortBy
import com.ralrivan.engquiz.data.model.local.TYPE
import com.ralrivan.engquiz.ui.widgets.ThreadSafeLayoutManager
import app.movies.ui.MoviesListActionListener
import app.movies.ui.MoviesAdapter
import app.movies.ui.MoviesFilterObserver
import app.movies.ui.MoviesListErrorObserver
import app.movies.ui.MoviesListObserver
import app.movies.ui.MoviesListEndObserver
import app.movies.ui.MoviesLoadedObserver
import app.movies.ui.MoviesNavigateUpClickListener
import app.movies.ui.MoviesNoVideosObserver
import app.movies.ui.MoviesProgressObserver
import app.movies.ui.MoviesScrollListener
import app.movies.ui.MoviesViewModel
import app.movies.ui.RetryClickListener
import app.movies.ui.WatchLaterResultObserver
import app.ui.binding.VideosListBinding
import app.ui.common2.EndlessScrollListener
import app.ui.dialog.AppUtils

class MoviesListFragment : Fragment() {
    /**
     * Non-null only from onCreateView until onDestroyView, so every binding!! outside that window
     * throws NullPointerException.
     */
    @JvmField
    var binding: VideosListBinding? = null
    /**
     * Scoped to this fragment, so the view model outlives a destroyed view while its observers are
     * registered again on each new view.
     */
    val viewModel by viewModels<MoviesViewModel>()
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    private var scrollListener: EndlessScrollListener? = null
    @JvmField var initialized = false
    var isWatchLaterMode = false
    var level = LEVEL.A1
    var filterInfo = FilterInfo()
    var selectedItems: List<String> = listOf()

    /**
     * A missing bundle gives null and a missing key gives 0, so both count as not being in exam
     * mode.
     */
    fun isExamMode(): Boolean {
        return arguments?.getInt("mode") == 1
    }

    @JvmOverloads
    fun reload(filterInfo: FilterInfo = FilterInfo()) {
        AppUtils.log("reloadList")
        binding!!.progressBar.visibility= View.VISIBLE
        (binding!!.rvVideos.adapter as MoviesAdapter).clear()
        if(isExamMode()){
            // Exam videos are queried from Firestore with the selected filters applied
            var query:Query =Firebase.firestore.collection("examVideos").limit(10)
            if(filterInfo.level != LEVEL.ALL){
                query = query.whereEqualTo("level",filterInfo.level)
            }
            if(filterInfo.type != TYPE.ALL){
                query = query.whereEqualTo("category",filterInfo.type.value)
            }
            if(filterInfo.sortBy != SortBy.DEFAULT){
                query = query.orderBy("viewedCount",Query.Direction.DESCENDING)
            }
            // The built query is stored on the repository as pendingQuery before fetchQuery is
            // called with it.
            viewModel.movieRepository.pendingQuery = query
            viewModel.movieRepository.fetchQuery(query)
        }else{
            // This branch runs whenever exam mode is off, whatever isWatchLaterMode holds.
            viewModel.movieRepository.loadWatchLater()
        }

    }
    /**
     * Long-duration snackbar whose OK action goes to RetryClickListener, which is given the
     * message, this fragment and the snackbar.
     */
    fun showSnackbar(message: String){
        val snackbar = Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
        snackbar.setAction(R.string.OK, RetryClickListener(message, this, snackbar))
        snackbar.show()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VideosListBinding.bind(inflater.inflate(R.layout.fragment_movies_list, container, false))
        // The cast fails if the activity has no fragment with the nav_host_fragment id.
        navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController


        binding!!.rvVideos.layoutManager = ThreadSafeLayoutManager(requireContext())
        val adapter= MoviesAdapter(
            mutableListOf(),
            MoviesListActionListener(this)
        )

        binding!!.rvVideos.adapter = adapter
        val layoutManager = binding!!.rvVideos.layoutManager

        scrollListener = MoviesScrollListener(this, layoutManager!!)
        binding!!.rvVideos.addOnScrollListener(scrollListener!!)
        isWatchLaterMode = arguments?.getBoolean("is_watch_later_mode") ?: false
        if (isWatchLaterMode){
            binding!!.appBarLayout.visibility = View.VISIBLE
        }else{
            binding!!.appBarLayout.visibility = View.GONE
        }
        binding!!.ivBack.setOnClickListener(MoviesNavigateUpClickListener(this))
        // Bound to viewLifecycleOwner, so these observers stop with the view and are added again
        // on each onCreateView.
        viewModel.idsLiveData.observe(viewLifecycleOwner,MoviesListObserver(this))
        viewModel.stateLiveData.observe(viewLifecycleOwner,WatchLaterResultObserver(this))
        viewModel.moviesLiveData.observe(viewLifecycleOwner, MoviesLoadedObserver(this))
        viewModel.errorLiveData.observe(viewLifecycleOwner,
            MoviesNoVideosObserver(this)
        )
        viewModel.loadingLiveData.observe(viewLifecycleOwner,
            MoviesProgressObserver(this)
        )
        viewModel.loadingEvent.observe(viewLifecycleOwner,
            MoviesListErrorObserver(this)
        )
        viewModel.hasMoreLiveData.observe(viewLifecycleOwner, MoviesListEndObserver(this))
        // The filter observer is registered only outside exam mode.
        if(!isExamMode()){
            viewModel.filtersLiveData.observe(viewLifecycleOwner,MoviesFilterObserver(this))
        }
        // Runs after every observer is registered, so results from the first load reach them.
        reload()

        return binding!!.root

    }


    override fun onDestroyView() {
        super.onDestroyView()
        if (scrollListener!=null) {
            binding!!.rvVideos.removeOnScrollListener(scrollListener!!)
            // Drop the listener's reference to the layout manager of the destroyed view
            scrollListener?.let { listener ->
                if (listener.layoutManager != null) {
                    listener.layoutManager = null
                }
            }
        }
        // Releases the view hierarchy. After this, reload and showSnackbar would throw on
        // binding!!.
        binding = null
    }

    companion object{
        /**
         * 0 is also what getInt returns for a missing "mode" key, which isExamMode treats as
         * non-exam.
         */
        const val DEFAULT_MODE = 0
    }

}
