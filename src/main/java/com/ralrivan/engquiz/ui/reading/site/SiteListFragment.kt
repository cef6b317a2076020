/*
 * Lists favorite sites and opens a chosen one in a SiteViewerDialog. onViewCreated sets up the
 * list with an empty adapter, binds the view model's sites, state and loading data to observers,
 * and wires the refresh, import and open buttons. It also asks Firestore for the signed-in user's
 * watch later document and hands the result to the view model's repository. openSite turns plain
 * text into a web search before showing the dialog, and showImportDialog keeps its dialog so that
 * onPause can cancel it.
 */
package com.ralrivan.engquiz.ui.reading.site

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.databinding.FragmentSiteListBinding
import app.dictionary.SitesSuccessListener
import app.dictionary.SitesFailureListener
import app.ui.activity.listeners.BaseFragment
import app.reading.site.listener.*

class SiteListFragment : BaseFragment(R.layout.fragment_site_list) {

    val binding by viewBinding(FragmentSiteListBinding::bind)

    val viewModel: SiteListViewModel by viewModels()
    private var dialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFavoriteSites.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Starts with an empty list that the observers fill.
            adapter = SiteListAdapter(ArrayList(), SiteAdapterListener(this@SiteListFragment))
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.sites.observe(viewLifecycleOwner, SitesObserver(this))
        viewModel.state.observe(
            viewLifecycleOwner,
            SiteListWatchLaterObserver(this)
        )
        viewModel.loading.observe(viewLifecycleOwner, LoadingStateObserver(this))
        binding.ivEmpty.setOnClickListener(RefreshClickListener(this))
        binding.tvClickToImport
            .setOnClickListener(ReloadClickListener(this))
        binding.btnOpenNew
            .setOnClickListener(RetryClickListener(this))
        // Loads the signed-in user's "watch later" document.
        val repository = viewModel.repository
        val user = FirebaseAuth.getInstance().currentUser
        // Without a signed-in user nothing is fetched; when there is one, success and failure both
        // go to the repository.
        if (user != null && user.uid != null) {
            Firebase.firestore.collection("watchLater").document(user.uid).get()
                .addOnSuccessListener(SitesSuccessListener(repository))
                .addOnFailureListener(SitesFailureListener(repository))
        }
    }


    fun openSite(url: String) {
        var url = url
        // Input without a scheme becomes a search query, encoded by Uri.encode: "news today" gives
        // q=news%20today, and a bare host such as "example.com" is searched rather than opened.
        if (!url.contains("://")) url = "https://www.google.com/search?q=${Uri.encode(url)}"
        val fragment = SiteViewerDialog()
        val args = Bundle()
        args.putString("link", url)
        fragment.arguments = args
        // The URL travels under the "link" argument, and the dialog belongs to this fragment's
        // child manager.
        fragment.show(childFragmentManager, SiteViewerDialog::class.simpleName)
    }

    override fun onPause() {
        super.onPause()
        // Cancels a still-open import dialog when the fragment pauses.
        if (dialog != null && dialog!!.isShowing) dialog!!.cancel()
    }

    fun showImportDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.import_from_url_message))
        val inflater = LayoutInflater.from(requireContext())
        val rootView = inflater.inflate(R.layout.item_input_et, null, false)
        val text = rootView.findViewById<EditText>(R.id.et)
        builder.setView(rootView)
        builder.setPositiveButton(
            getString(android.R.string.ok),
            SearchDialogClickListener(text, this)
        )
        // Stored so that onPause can cancel it; show() builds and displays the dialog in one step.
        dialog = builder.show()
    }
}
