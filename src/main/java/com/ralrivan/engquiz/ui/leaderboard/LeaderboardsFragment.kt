/*
 * Shows two leaderboards, weekly and all-time history, in two RecyclerViews. A shared header shows
 * the signed-in user's own entry and place. onViewCreated sets up the adapters, a tab toggle and
 * observers on the view model's LiveData, then requests both user entries and the weekly list. The
 * mutable fields below hold the selected tab, the user's entry for each period and a loading flag
 * for each period. Every listener and observer is built with the fragment itself, so it can reach
 * that state. bindUserResult fills the header from the stored entry and then calls updateUserRank,
 * which finds the user's place in the selected tab's adapter list.
 */
package com.ralrivan.engquiz.ui.leaderboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem
import com.ralrivan.engquiz.databinding.FragmentLeaderboardsBinding
import app.ui.dialog.AppUtils
import app.ui.dialog.FullScreenDialogFragment
import app.dictionary.LeaderboardRepository.LeaderboardPeriod
import app.ui.leaderboard.*

class LeaderboardsFragment : FullScreenDialogFragment(R.layout.fragment_leaderboards) {

    val binding by viewBinding(FragmentLeaderboardsBinding::bind)
    val viewModel: LeaderboardViewModel by viewModels()
    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    // Decides which adapter updateUserRank searches; it starts on WEEKLY, the only list requested
    // in onViewCreated.
    var selectedTab = LeaderboardPeriod.WEEKLY
    // The user's own entry for each period; null makes bindUserResult blank the points and place
    // text.
    var weeklyUserEntry: LeaderboardItem? = null
    var historyUserEntry: LeaderboardItem? = null
    // The weekly flag starts true because onViewCreated requests the weekly items at once;
    // bindUserResult hides the progress bar only when the matching flag is false.
    var isWeeklyLoading: Boolean = true
    var isHistoryLoading: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        navHostFragment = requireActivity()
            .supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        binding.ivBack.setOnClickListener(NavigateBackClickListener(this))

        // Rows are matched by the signed-in user's uid; an empty string when no one is signed in.
        val crtUserName = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        binding.rvWeeklyLeaderboard.layoutManager = LinearLayoutManager(requireContext())
        // Each adapter starts with an empty list and receives the uid it compares rows against.
        binding.rvWeeklyLeaderboard.adapter = LeaderboardsAdapter(ArrayList(), crtUserName)

        val crtUserId = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        binding.rvHistoryLeaderboard.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHistoryLeaderboard.adapter = LeaderboardsAdapter(ArrayList(), crtUserId)

        binding.leaderboardToggleGroup.addOnButtonCheckedListener(TabSelectionListener(this))

        // Registering with viewLifecycleOwner stops delivery once the view is destroyed, so
        // observers do not touch a binding that is gone.
        viewModel.state.observe(viewLifecycleOwner, HistoryItemObserver(this))
        viewModel.leaderboardItem.observe(viewLifecycleOwner, LeaderboardItemObserver(this))
        viewModel.lastEntriesWeeklyMutableLiveData.observe(viewLifecycleOwner, WeeklyObserver(this))
        viewModel.historyError.observe(viewLifecycleOwner, HistoryErrorObserver(this))
        viewModel.rank.observe(viewLifecycleOwner, RankObserver(this))
        viewModel.weeklyError.observe(viewLifecycleOwner, WeeklyErrorObserver(this))

        viewModel.lastEntriesWeekly.observe(viewLifecycleOwner, WeeklyLastObserver(this))
        viewModel.lastEntriesHistoryMutableLiveData.observe(viewLifecycleOwner, HistoryLastObserver(this))

        // Both periods' user entries are requested, but only the weekly list is fetched here.
        viewModel.fetchUserItem(LeaderboardPeriod.WEEKLY)
        viewModel.fetchUserItem(LeaderboardPeriod.HISTORY)

        viewModel.fetchItems(LeaderboardPeriod.WEEKLY)

        binding.ivSettings.setOnClickListener(ShowInfoClickListener(this))
    }

    // Clears the history list in place, so the adapter's items must be a mutable list;
    // notifyDataSetChanged is used because every row is removed.
    fun resetHistory() {
        binding.progressBar.visibility = View.VISIBLE
        binding.tvUserPlace.text = ""
        (binding.rvHistoryLeaderboard.adapter as LeaderboardsAdapter).items.clear()
        (binding.rvHistoryLeaderboard.adapter as LeaderboardsAdapter).notifyDataSetChanged()
    }

    // Both periods fill the same header views, so the last call wins. Points render as, for
    // example, "120 pts", and the image is loaded from a Storage reference built from imgId.
    fun bindUserResult(leaderboardPeriod: LeaderboardPeriod) {
        when (leaderboardPeriod) {
            LeaderboardPeriod.WEEKLY -> {
                if (weeklyUserEntry != null) {
                    binding.tvUserNick.text = weeklyUserEntry!!.userName
                    // getReferenceFromUrl throws if the built URL is not a valid Storage URL.
                    val ref = FirebaseStorage.getInstance()
                        .getReferenceFromUrl(AppUtils.buildStorageUrl(weeklyUserEntry!!.imgId, "userImages", "png"))
                    // Glide shows the placeholder until the image arrives, then cross-fades it in.
                    Glide.with(requireContext())
                        .load(ref)
                        .placeholder(R.drawable.ic_baseline_image_24)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.ivUserImage)
                    binding.tvUserPoint.text = "${weeklyUserEntry!!.points} pts"
                    updateUserRank()
                } else {
                    binding.tvUserPoint.text = ""
                    binding.tvUserPlace.text = ""
                }
                if (!isWeeklyLoading) {
                    binding.progressBar.visibility = View.GONE
                }
            }

            LeaderboardPeriod.HISTORY -> {
                if (historyUserEntry != null) {
                    binding.tvUserNick.text = historyUserEntry!!.userName
                    val ref = FirebaseStorage.getInstance()
                        .getReferenceFromUrl(AppUtils.buildStorageUrl(historyUserEntry!!.imgId, "userImages", "png"))
                    Glide.with(requireContext())
                        .load(ref)
                        .placeholder(R.drawable.ic_baseline_image_24)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.ivUserImage)
                    binding.tvUserPoint.text = "${historyUserEntry!!.points} pts"
                    updateUserRank()
                } else {
                    binding.tvUserPoint.text = ""
                    binding.tvUserPlace.text = ""
                }
                if (!isHistoryLoading) {
                    binding.progressBar.visibility = View.GONE
                }
            }

            else -> {}
        }
    }

    // The place is the 1-based index of the first row whose id matches the user's entry. If the
    // user is at index 2, the place shows "3". If the user is absent from 50 loaded rows, it shows
    // "50+".
    fun updateUserRank() {
        if (selectedTab == LeaderboardPeriod.WEEKLY) {
            weeklyUserEntry?.let { user ->
                (binding.rvWeeklyLeaderboard.adapter as LeaderboardsAdapter).items.forEachIndexed { index, item ->
                    if (user.id == item.id) {
                        binding.tvUserPlace.text = "${index + 1}"
                        // forEachIndexed is inline, so this return exits updateUserRank itself,
                        // not just the lambda.
                        return
                    }
                }
                // User is not among the loaded entries: show that they rank below all of them
                val size = (binding.rvWeeklyLeaderboard.adapter as LeaderboardsAdapter).items.size
                // With no rows loaded, the previous place text is left as it was.
                if (size > 0) {
                    binding.tvUserPlace.text = "${size}+"
                }
            }
        } else {
            // With no history entry, nothing is changed.
            if (historyUserEntry != null) {
                (binding.rvHistoryLeaderboard.adapter as LeaderboardsAdapter).items.forEachIndexed { index, item ->
                    if (historyUserEntry!!.id == item.id) {
                        binding.tvUserPlace.text = "${index + 1}"
                        return
                    }
                }
                val size = (binding.rvHistoryLeaderboard.adapter as LeaderboardsAdapter).items.size
                if (size > 0) {
                    binding.tvUserPlace.text = "${size}+"
                }
            }
        }
    }
}
