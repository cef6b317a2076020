/*
 * Lists books from the view model, builds a "recent books" row from ids saved in default shared
 * preferences, and offers bottom sheets for filtering and for opening a book. Reading goes through
 * a shared FolioReaderManager singleton: this fragment registers itself as its listener when the
 * view is created and detaches in onDestroy. While a book is open, onLocatorChanged saves the
 * position and records the book as recent. Remote books are downloaded before opening. Local EPUB
 * files come from the system document picker: onActivityResult turns the picked URI into a path,
 * or hands it to PickiT to copy, and PickiTonCompleteListener opens the result.
 */
package com.ralrivan.engquiz.ui.reading.books

import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.MimeTypeMap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.dictionary.BookListSuccessListener
import app.dictionary.ErrorLogFailureListener
import app.util.AppUtils as FileDownloader
import app.reading.books.list.ApplyFiltersClickListener
import app.reading.books.list.BookClickHandler
import app.reading.books.list.BookFilterClickListener
import app.reading.books.list.BookGenreChipListener
import app.reading.books.list.BookLevelChipListener
import app.reading.books.list.BookTypeChipListener
import app.reading.books.list.BooksListAdapter
import app.reading.books.list.BooksAttachStateListener
import app.reading.books.list.BooksEmptyStateObserver
import app.reading.books.list.BooksFilteredObserver
import app.reading.books.list.BooksLoadedObserver
import app.reading.books.list.BooksResultObserver
import app.reading.books.list.BooksScrollListener
import app.reading.books.list.BooksViewModel
import app.reading.books.list.DismissDialogClickListener
import app.reading.books.list.DismissOptionsDialogClickListener
import app.reading.books.list.DismissSnackbarClickListener
import app.reading.books.list.LocalAwareBookClickHandler
import app.reading.books.list.OpenBookHandler
import app.reading.books.list.SnackbarErrorHandler
import app.reading.books.list.StringListTypeToken
import app.config.prefs.ConfigStore.ConfigPreferences
import app.reading.highlight.model.ReadingItemAction
import app.reading.folio.FolioReaderManager
import reading.tabs.folio.model.ReadingItem
import app.ui.activity.listeners.ExitOnBackFragment
import app.ui.activity.listeners.PronounceActivity
import app.ui.common.ItemActionListener
import app.ui.common.ReadLocatorListener
import app.ui.dialog.AppUtils
import app.reading.PremiumGates
import by.kirich1409.viewbindingdelegate.viewBinding
import com.folioreader.model.locators.ReadLocator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.BookFilterInfo
import com.ralrivan.engquiz.data.model.firestore.BookItem
import com.ralrivan.engquiz.data.model.local.BOOK_GENRE
import com.ralrivan.engquiz.data.model.local.BOOK_LEVEL
import com.ralrivan.engquiz.data.model.local.BOOK_TYPE
import com.ralrivan.engquiz.data.model.local.LocalBookItem
import com.ralrivan.engquiz.databinding.FilterBookBottomSheetDialogBinding
import com.ralrivan.engquiz.databinding.FragmentBooksListBinding
import com.ralrivan.engquiz.databinding.OpenForReadingBottomSheetDialogBinding
import com.ralrivan.engquiz.ui.reading.folioreader.AppContext
import com.ralrivan.engquiz.ui.reading.folioreader.Config
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.hbisoft.pickit.Utils
import java.io.File
import java.lang.reflect.Type
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Implements the reader's item-action, locator and close callbacks and PickiT's callbacks, so both
 * the shared reader and the picker report back here. onItemAction and most PickiT hooks are empty.
 */
class BooksListFragment : ExitOnBackFragment(R.layout.fragment_books_list),
    ItemActionListener, ReadLocatorListener, FolioReaderManager.OnClosedListener,
    PickiTCallbacks {
    /**
     * Fragment-scoped view model. It supplies the book lists, the Gson instance, the repository,
     * the local-book prefix and saved read locators. onViewCreated also writes recent-book lists
     * straight into its LiveData.
     */
    val viewModel by viewModels<BooksViewModel>()
    /**
     * Bound to the view that the base class inflates from R.layout.fragment_books_list, so it is
     * only usable while that view exists.
     */
    val binding by viewBinding(FragmentBooksListBinding::bind)
    val hintText = "bookListHint"
    /**
     * Holds the listener most recently registered by attachScrollListener. Each call replaces it
     * with a new BooksScrollListener.
     */
    var scrollListener: ViewTreeObserver.OnScrollChangedListener? =
        null
    /**
     * Passed to startActivityForResult in openFilePicker. onActivityResult handles only results
     * carrying this same value.
     */
    val requestCode = 2
    /**
     * PickiTonCompleteListener compares this against the text after the last dot of the returned
     * path. The match is case-sensitive, and a path with no dot is compared whole.
     */
    val supportedExtensions = listOf("epub")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the fragment layout. The two sheet bindings are only inflated
        // here; onViewCreated attaches them to dialogs and dereferences them with !!, so it
        // depends on this method having run first.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // inflate the filter bottom sheet
        bookListBinding =
            FilterBookBottomSheetDialogBinding.inflate(inflater, container, false)
        // inflate the open-for-reading bottom sheet
        openForReadingBinding =
            OpenForReadingBottomSheetDialogBinding.inflate(inflater, container, false)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // detach this fragment from the shared reader
        synchronized(FolioReaderManager::class.java) {
            val reader = FolioReaderManager.singleton
            if (reader != null) {
                reader.readLocator = null
                reader.itemActionListener = null
                reader.readLocatorListener = null
                reader.onClosedListener = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter sheet's three chip groups each get a listener holding this fragment. Further
        // down, the sheet's apply and close buttons are wired the same way.
        bookListBinding!!.cgType.setOnCheckedChangeListener(BookTypeChipListener(this))
        bookListBinding!!.cgLevel.setOnCheckedChangeListener(BookLevelChipListener(this))
        bookListBinding!!.categoryChipGroup.setOnCheckedChangeListener(BookGenreChipListener(this))
        filterBottomSheet = BottomSheetDialog(requireContext())
        filterBottomSheet.setContentView(bookListBinding!!.root)
        openForReadingBottomSheet = BottomSheetDialog(requireContext())
        openForReadingBottomSheet.setContentView(openForReadingBinding!!.root)

        // PickiT receives this fragment as its callbacks object. That is why onActivityResult can
        // finish through picker.pickiTCallbacks.PickiTonCompleteListener and arrive back in this
        // class.
        pickiT = PickiT(requireContext(), this, requireActivity())
        val activity = requireActivity()
        // Double-checked creation: the outer check skips the lock once the reader exists, and the
        // inner check stops two callers that both saw null from creating two readers. If
        // AppContext.context is still null, an exception is thrown before any reader is built.
        if (FolioReaderManager.singleton == null) {
            synchronized(FolioReaderManager::class.java) {
                if (FolioReaderManager.singleton == null) {
                    if (AppContext.context == null) {
                        throw IllegalStateException("-> context == null")
                    }
                    FolioReaderManager.singleton = FolioReaderManager(activity)
                }
            }
        }
        // Every time the view is created, the shared reader's three listeners are pointed at this
        // fragment, replacing any earlier ones. onDestroy clears them again.
        val reader = FolioReaderManager.singleton!!
        reader.itemActionListener = this
        reader.readLocatorListener = this
        reader.onClosedListener = this
        folioReader = reader

        // The cast throws if R.id.nav_host_fragment is missing from the activity or is not a
        // NavHostFragment.
        navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
        binding.rvBooks.layoutManager = LinearLayoutManager(requireContext())
        // The main list starts empty. The empty-state observer is registered before the adapter is
        // attached, so it sees every later data change.
        val adapter = BooksListAdapter(mutableListOf(), BookClickHandler(this))
        adapter.registerAdapterDataObserver(BooksEmptyStateObserver(this))
        binding.rvBooks.adapter = adapter
        attachScrollListener()
        binding.nestedScroll.addOnAttachStateChangeListener(BooksAttachStateListener(this))
        // The recent row uses the same adapter class with the horizontal item layout and a
        // different click handler. This row can hold the local-file items built below as well as
        // remote books.
        binding.rvRecentBooks.adapter = BooksListAdapter(
            mutableListOf(),
            LocalAwareBookClickHandler(this),
            R.layout.item_book_horizontal
        )
        bookListBinding!!.btnApply.setOnClickListener(BookFilterClickListener(this))
        bookListBinding!!.ivClose.setOnClickListener(DismissOptionsDialogClickListener(this))
        // The first load uses the current genre, level and type fields, which are all ALL on a
        // fresh instance.
        viewModel.loadBooks(
            BookFilterInfo(
                genre,
                level,
                type
            ),
            false
        )

        // load the recently opened books, remote ones by id and local ones from preferences
        val listType: Type = StringListTypeToken().type
        // "recentBooks" holds a JSON array of ids. Entries that start with
        // viewModel.localBookPrefix are local files, stored as the prefix plus the file name; the
        // rest are remote document ids. With prefix P, ["abc","Pa.epub"] gives remoteIds ["abc"]
        // and localIds ["Pa.epub"].
        val preferences = PreferenceManager.getDefaultSharedPreferences(viewModel.getApplication<Application>())
        // With the empty default, a missing key takes the else branch at the end and leaves the
        // filtered list empty.
        val booksJson = preferences.getString("recentBooks", "") as String
        if (booksJson.isNotEmpty()) {
            val recentIds: List<String> = viewModel.gson.fromJson<List<String>>(booksJson, listType).toMutableList()
            val repository = viewModel.repository
            val remoteIds = recentIds.filter { !it.startsWith(viewModel.localBookPrefix) }
            // With no remote ids, the filtered list is set empty straight away. Otherwise the
            // query result goes to BookListSuccessListener and failures go to
            // ErrorLogFailureListener.instance.
            if (remoteIds.isEmpty()) {
                viewModel.filteredBooks.value = ArrayList<BookItem>()
            } else {
                val remoteBooks = ArrayList<BookItem>()
                // Returns at most five documents whose documentId is among the remote ids.
                // Source.SERVER makes Firestore fail rather than fall back to its local cache when
                // the server is unreachable.
                Firebase.firestore.collection("books").limit(5L).whereIn("documentId", remoteIds)
                    .get(Source.SERVER)
                    .addOnSuccessListener(BookListSuccessListener(remoteBooks, remoteIds, repository))
                    .addOnFailureListener(ErrorLogFailureListener.instance)
            }
            val localIds = recentIds.filter { it.startsWith(viewModel.localBookPrefix) }
            if (localIds.isNotEmpty()) {
                // Removing the prefix leaves the file name, which is compared with the part of
                // each stored LocalBookItem url after its last "/". For example, "Pa.epub" becomes
                // "a.epub" and matches url "/x/Books/a.epub". replace removes every occurrence of
                // the prefix, not just the leading one.
                val localNames = localIds.map { it.replace(viewModel.localBookPrefix, "") }
                val localPreferences =
                    PreferenceManager.getDefaultSharedPreferences(viewModel.getApplication<Application>())
                val localBooksJson = localPreferences.getString("recentLocalBooks", "")
                // Starts empty, so a missing, empty or unparsable "recentLocalBooks" value ends in
                // the catch with no local matches.
                var localBooks: Iterable<LocalBookItem> = LinkedHashSet()
                try {
                    localBooks = viewModel.gson.fromJson(localBooksJson, Array<LocalBookItem>::class.java).toSet()
                } catch (e: Exception) {
                }
                val recentLocalBooks = localBooks.filter {
                    localNames.contains(it.url.substringAfterLast("/"))
                }.toSet()
                if (recentLocalBooks.isNotEmpty()) {
                    // Each matched local book becomes a BookItem with documentId and level "-1"
                    // and epub holding the file path. The title falls back to the file name when
                    // blank. recentBooks is only written when at least one stored book matched.
                    val bookItems = recentLocalBooks.map {
                        BookItem(
                            title = if (it.title.isNotEmpty()) it.title else it.url.substringAfterLast("/"),
                            author = it.author,
                            documentId = "-1",
                            level = "-1",
                            epub = it.url
                        )
                    }
                    viewModel.recentBooks.value = bookItems
                }
            }
        } else {
            viewModel.filteredBooks.value = ArrayList<BookItem>()
        }

        // The observers are attached after the preference reads above. LiveData hands an active
        // observer its latest value, so lists set above still reach BooksResultObserver and
        // BooksFilteredObserver.
        viewModel.books.observe(viewLifecycleOwner, BooksLoadedObserver(this))
        // The open-for-reading sheet's two entries get listeners that hold this fragment.
        openForReadingBinding!!.tvOpenBook.setOnClickListener(ApplyFiltersClickListener(this))
        openForReadingBinding!!.tvOpenUrl.setOnClickListener(DismissDialogClickListener(this))
        viewModel.filteredBooks.observe(viewLifecycleOwner, BooksResultObserver(this))
        viewModel.recentBooks.observe(viewLifecycleOwner, BooksFilteredObserver(this))
    }

    lateinit var filterBottomSheet: BottomSheetDialog
    lateinit var openForReadingBottomSheet: BottomSheetDialog
    /**
     * Nullable because they are created in onCreateView rather than at construction. Nothing in
     * this class sets them back to null.
     */
    var bookListBinding: FilterBookBottomSheetDialogBinding? = null
    var openForReadingBinding: OpenForReadingBottomSheetDialogBinding? = null

    lateinit var navHostFragment: NavHostFragment
    lateinit var folioReader: FolioReaderManager
    lateinit var pickiT: PickiT
    /**
     * openBook's local branch and PickiTonCompleteListener clear currentBook and set
     * currentEpubUrl. The remote branch sets currentBook without clearing currentEpubUrl.
     * onLocatorChanged checks currentBook first, so a non-null currentBook always decides where
     * the position is saved.
     */
    var currentBook: BookItem? = null
    var currentEpubUrl: String? = null
    var currentBookTitle: String? = null
    @JvmField var level = BOOK_LEVEL.ALL
    @JvmField var genre = BOOK_GENRE.ALL
    @JvmField var type = BOOK_TYPE.ALL

    /**
     * When PremiumGates allows imports, opens the system picker restricted to openable EPUB
     * documents; the result arrives in onActivityResult. Otherwise it shows the restricted message
     * through the host activity, which must be a PronounceActivity or the cast throws. It returns
     * false in both cases.
     */
    fun openFilePicker(): Boolean {
        if (PremiumGates.canImportBooks()) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "application/epub+zip"
            startActivityForResult(
                intent,
                requestCode
            )
        } else {
            (requireActivity() as PronounceActivity).showMessageDialog(getString(R.string.import_books_restricted), false)
        }
        return false
    }

    /**
     * Registers on the nested scroll view's current ViewTreeObserver and keeps the reference in
     * scrollListener, replacing any earlier one.
     */
    fun attachScrollListener() {
        this.scrollListener = BooksScrollListener(this)
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    /**
     * The recent row and its header are shown when either the passed list or the recent adapter's
     * own list is non-empty. For example, books empty and the adapter holding 2 items gives
     * VISIBLE. They are hidden only when both are empty.
     */
    fun updateListVisibility(books: List<BookItem>) {
        when {
            books.isNotEmpty() || (binding.rvRecentBooks.adapter as BooksListAdapter).books.size != 0 -> {
                binding.rvRecentBooks.visibility = View.VISIBLE
                binding.tvRecentBooks.visibility = View.VISIBLE
            }
            else -> {
                binding.rvRecentBooks.visibility = View.GONE
                binding.tvRecentBooks.visibility = View.GONE
            }
        }
    }

    /**
     * currentBook takes precedence over currentEpubUrl. A remote book saves under
     * "readLocator"+documentId, e.g. "readLocatorabc". A local file saves under
     * "readLocator"+md5(url). The recent entry is recorded even when the locator is null.
     */
    override fun onLocatorChanged(readLocator: ReadLocator?) {
        if (currentBook != null) {
            val book = currentBook!!
            if (readLocator != null) {
                // The key uses documentId directly, the same key openBook's remote branch reads
                // through getReadLocator(book.documentId).
                val documentId = book.documentId
                val preferences =
                    PreferenceManager.getDefaultSharedPreferences(viewModel.getApplication<Application>())
                preferences.edit()
                    .putString("readLocator$documentId", viewModel.gson.toJson(readLocator))
                    .apply()
            }
            viewModel.addRecentBook(book.documentId)
        } else if (currentEpubUrl != null) {
            val url = currentEpubUrl!!
            if (readLocator != null) {
                val preferences =
                    PreferenceManager.getDefaultSharedPreferences(viewModel.getApplication<Application>())
                // The key uses the md5 of the full URL, the same value openBook's local branch
                // passes to getReadLocator.
                preferences.edit()
                    .putString("readLocator" + AppUtils.md5(url), viewModel.gson.toJson(readLocator))
                    .apply()
            }
            // Only the file name is recorded after the prefix. Two files with the same name in
            // different folders therefore share one recent entry, and onViewCreated matches them
            // back by that name.
            viewModel.addRecentBook(
                viewModel.localBookPrefix +
                        url.substringAfterLast("/")
            )
        }
        // Runs whichever branch ran, including when neither currentBook nor currentEpubUrl is set.
        AppUtils.log("saveReadLocator ${readLocator?.href}")
    }

    /**
     * Reached from PickiT and directly from onActivityResult. The success flags and reason are not
     * read here; only the extension decides. A null path gives extension "" and shows the
     * unsupported snackbar. "/x/a.epub" opens, while "/x/a.EPUB" is rejected.
     */
    override fun PickiTonCompleteListener(
        path: String?,
        success: Boolean,
        savedLocally: Boolean,
        successful: Boolean,
        reason: String?
    ) {
        val extension = path?.substringAfterLast(".") ?: ""
        if (supportedExtensions.contains(extension)) {
            currentBook = null
            currentEpubUrl = path
            currentBookTitle = null
            // currentBookTitle was just set to null, so the recent entry gets an empty title and
            // onViewCreated later shows the file name instead. Unlike openBook, this path sets no
            // config or saved locator before opening.
            viewModel.addRecentLocalBook(LocalBookItem(path!!, currentBookTitle ?: "", ""))
            folioReader.openBook(path, true, currentBookTitle)
        } else {
            val snackbar = Snackbar.make(
                binding.root,
                getString(R.string.usupported_extension),
                Snackbar.LENGTH_LONG
            )
            // The OK action's listener receives the snackbar itself so it can act on that
            // instance.
            snackbar.setAction(R.string.OK,
                DismissSnackbarClickListener(snackbar)
            )
            snackbar.show()
        }
    }

    /**
     * PickiT's start and progress hooks are unused; only the completion callback drives anything
     * here.
     */
    override fun PickiTonUriReturned() {
    }

    override fun PickiTonStartListener() {
    }

    override fun PickiTonProgressUpdate(progress: Int) {
    }

    override fun PickiTonMultipleStartListener() {
    }

    companion object {
        @JvmStatic
        fun openBook(fragment: BooksListFragment, book: BookItem) {
            if (book.isLocal()) {
                fragment.currentBook = null
                fragment.currentEpubUrl = book.epub
                fragment.currentBookTitle = book.title
                val config: Config = ConfigPreferences.loadConfig(fragment.requireContext().applicationContext) ?: Config()
                config.run {
                    setAllowedDirection(Config.AllowedDirection.ONLY_VERTICAL)
                    setThemeColorRes(R.color.white)
                }
                // grab locator
                val readLocator: ReadLocator? = fragment.currentEpubUrl?.let {
                    fragment.viewModel.getReadLocator(AppUtils.md5(it))
                }
                // When nothing is saved, the reader keeps whatever readLocator it already holds.
                readLocator?.let {
                    fragment.folioReader.readLocator = it
                }
                fragment.folioReader.config = config
                fragment.folioReader.openBook(book.epub, true, fragment.currentBookTitle)
            } else {
                    fragment.currentBook = book
                    fragment.binding.bookLoading.visibility = View.VISIBLE
                    var config: Config? =
                        ConfigPreferences.loadConfig(fragment.requireContext().applicationContext)
                    if (config == null) {
                        config = Config()
                    }
                    config.setAllowedDirection(Config.AllowedDirection.ONLY_VERTICAL)
                    config.setThemeColorRes(R.color.white)
                    // load current read locator position
                    val readLocator: ReadLocator? = fragment.viewModel.getReadLocator(book.documentId)
                    readLocator?.let {
                        fragment.folioReader.readLocator = it
                    }
                    // The download URL is built from book.epub under "books/all". The handler
                    // receives the config in a mutable holder together with the book, and download
                    // errors go to SnackbarErrorHandler.
                    FileDownloader.downloadFile(
                        fragment.requireContext(),
                        AppUtils.buildStorageUrl(
                            book.epub,
                            "books/all",
                            ""
                        ),
                        "epub",
                        OpenBookHandler(fragment, Ref.ObjectRef<Config?>().apply{element = config}, book),
                        SnackbarErrorHandler(fragment), true, 0)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        resultData: Intent?
    ) {
        // Ignores other request codes, cancelled picks and a missing Intent. A result whose data
        // URI is null also returns here without any callback.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && resultData != null) {
            val fileUri: Uri = resultData.data ?: return
            val picker = pickiT
            val sdkInt = Build.VERSION.SDK_INT
            // The URI is lowercased and checked for three cloud-provider markers. A URI that
            // contains any of them skips path resolution entirely and is copied through PickiT, as
            // the final else shows.
            if (!fileUri.toString().lowercase(Locale.getDefault()).contains("com.microsoft.skydrive.content")
                && !fileUri.toString().lowercase(Locale.getDefault()).contains("content://com.dropbox.")
                && !fileUri.toString().lowercase(Locale.getDefault()).contains("com.google.android.apps")
            ) {
                // resolve the picked document to a file path
                val context = picker.context
                val path: String?
                if (DocumentsContract.isDocumentUri(context, fileUri)) {
                    // For a primary volume, "primary:Books/a.epub" splits into
                    // ["primary","Books/a.epub"] and becomes the external storage directory plus
                    // "/Books/a.epub". Other volumes first test the relative path "storage/" plus
                    // the id with colons turned into slashes. If that exists, the result is
                    // "/storage/ABCD-1234/Books/a.epub" for id "ABCD-1234:Books/a.epub".
                    if ("com.android.externalstorage.documents" == fileUri.authority) {
                        val documentId = DocumentsContract.getDocumentId(fileUri)
                        val parts = documentId.split(":").dropLastWhile { it.isEmpty() }
                        val volumeType = parts[0]
                        if ("primary".equals(volumeType, ignoreCase = true)) {
                            path = if (parts.size > 1) "${Environment.getExternalStorageDirectory()}/${parts[1]}"
                            else "${Environment.getExternalStorageDirectory()}/"
                        } else if (!File("storage/" + documentId.replace(":", "/")).exists()) {
                            // collect candidate storage roots for a secondary volume
                            val storageRoots = HashSet<String>()
                            // When an emulated target is known, it is the single root, suffixed
                            // with the external directory's last segment if that segment is all
                            // digits. For example, "/storage/emulated/0" gives target plus "/0",
                            // while a non-numeric last segment gives the target alone.
                            val emulatedTarget = Utils.EMULATED_STORAGE_TARGET
                            if (!TextUtils.isEmpty(emulatedTarget)) {
                                val separator = File.separator
                                val segments = Environment.getExternalStorageDirectory().absolutePath
                                    .split(separator).dropLastWhile { it.isEmpty() }
                                var lastSegment = segments[segments.size - 1]
                                if (TextUtils.isEmpty(lastSegment) || !TextUtils.isDigitsOnly(lastSegment)) {
                                    lastSegment = ""
                                }
                                storageRoots.add(
                                    if (!TextUtils.isEmpty(lastSegment)) emulatedTarget + separator + lastSegment
                                    else emulatedTarget
                                )
                            } else {
                                val secondaryRoots = HashSet<String>()
                                // On API 23 and above, volume names come from the app's external
                                // files dirs, skipping "emulated". A dir under
                                // /storage/ABCD-1234/Android/data yields ABCD-1234. Older versions
                                // use EXTERNAL_STORAGE, or else every known physical path that
                                // exists.
                                if (sdkInt >= 23) {
                                    for (file in context.getExternalFilesDirs(null)) {
                                        if (file != null) {
                                            val absolutePath = file.absolutePath
                                            val trimmed = absolutePath.substring(9, absolutePath.indexOf("Android/data"))
                                            val afterStorage = trimmed.substring(trimmed.indexOf("/storage/") + 1)
                                            val volume = afterStorage.substring(0, afterStorage.indexOf("/"))
                                            if (volume != "emulated") {
                                                secondaryRoots.add(volume)
                                            }
                                        }
                                    }
                                } else {
                                    val externalStorage = Utils.EXTERNAL_STORAGE
                                    if (TextUtils.isEmpty(externalStorage)) {
                                        val existing = ArrayList<String>()
                                        for (candidate in Utils.KNOWN_PHYSICAL_PATHS) {
                                            if (File(candidate).exists()) {
                                                existing.add(candidate)
                                            }
                                        }
                                        secondaryRoots.addAll(existing)
                                    } else {
                                        secondaryRoots.add(externalStorage)
                                    }
                                }
                                storageRoots.addAll(secondaryRoots)
                            }
                            // Every non-empty entry of SECONDARY_STORAGE, split on the path
                            // separator, is added as another root.
                            val secondaryStorage = Utils.SECONDARY_STORAGE
                            storageRoots.addAll(
                                if (!TextUtils.isEmpty(secondaryStorage))
                                    secondaryStorage.split(File.pathSeparator).dropLastWhile { it.isEmpty() }
                                else emptyList()
                            )
                            // joined holds the first join whose file exists, else the join with
                            // whichever root the HashSet yields last, and HashSet iteration order
                            // is unspecified.
                            var joined = ""
                            for (root in storageRoots.toTypedArray()) {
                                // parts[1] requires the document id to have text after its colon;
                                // an id without one throws here.
                                joined = if (parts[1].startsWith("/")) root + parts[1] else root + "/" + parts[1]
                                if (File(joined).exists()) break
                            }
                            // If the chosen path contains the volume name, it is replaced by the
                            // relative "storage/" plus id form. Otherwise a missing "/storage"
                            // prefix is added; for example, "/mnt/sd/Books/a.epub" becomes
                            // "/storage/mnt/sd/Books/a.epub".
                            if (joined.contains(volumeType)) {
                                joined = "storage/" + documentId.replace(":", "/")
                            } else if (!joined.startsWith("/storage/") && !joined.startsWith("storage/")) {
                                joined = if (joined.startsWith("/")) "/storage$joined" else "/storage/$joined"
                            }
                            path = joined
                        } else {
                            path = "/storage/" + documentId.replace(":", "/")
                        }
                    } else if (fileUri.toString().contains("com.android.providers.downloads.documents/document/raw")) {
                        val fileName = Utils.getFilePath(context, fileUri)
                        // The URI is decoded for "/", space and ":" only, then split. This needs
                        // at least six segments, or the index lookups throw.
                        val segments = fileUri.toString().replace("%2F", "/").replace("%20", " ")
                            .replace("%3A", ":").split("/").dropLastWhile { it.isEmpty() }
                        val lastFolder = segments[segments.size - 2]
                        val secondFolder = segments[segments.size - 3]
                        val thirdFolder = segments[segments.size - 4]
                        val fourthFolder = segments[segments.size - 5]
                        // sub folders between "Download" and the file
                        val subFolder = if (segments[segments.size - 6] == "Download") "$fourthFolder/$thirdFolder/$secondFolder/$lastFolder/"
                        else if (fourthFolder == "Download") "$thirdFolder/$secondFolder/$lastFolder/"
                        else if (thirdFolder == "Download") "$secondFolder/$lastFolder/"
                        else if (secondFolder == "Download") "$lastFolder/"
                        else ""
                        path = if (fileName != null) {
                            Environment.getExternalStorageDirectory().toString() + "/Download/" + subFolder + fileName
                        } else {
                            // When no file name is found, the document id is parsed as a number,
                            // which throws for non-numeric ids, and looked up in the public
                            // downloads table.
                            val documentId = DocumentsContract.getDocumentId(fileUri)
                            Utils.getDataColumn(
                                context,
                                ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    documentId.toLong()
                                ), null, null
                            )
                        }
                    } else if ("com.android.providers.downloads.documents" == fileUri.authority) {
                        val fileName = Utils.getFilePath(context, fileUri)
                        if (fileName != null) {
                            path = Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName
                        } else {
                            // The "raw:" prefix and its URL-encoded form are each stripped and the
                            // rest used as a path if that file exists. Otherwise the remaining id
                            // goes to the numeric public downloads lookup.
                            var documentId = DocumentsContract.getDocumentId(fileUri)
                            var found = false
                            if (documentId.startsWith("raw:")) {
                                documentId = documentId.replaceFirst("raw:", "")
                                found = File(documentId).exists()
                            }
                            if (!found && documentId.startsWith("raw%3A%2F")) {
                                documentId = documentId.replaceFirst("raw%3A%2F", "")
                                found = File(documentId).exists()
                            }
                            path = if (found) {
                                documentId
                            } else {
                                Utils.getDataColumn(
                                    context,
                                    ContentUris.withAppendedId(
                                        Uri.parse("content://downloads/public_downloads"),
                                        documentId.toLong()
                                    ), null, null
                                )
                            }
                        }
                    } else if ("com.android.providers.media.documents" == fileUri.authority) {
                        // An id such as "image:42" selects the images collection and queries _id
                        // 42. Types other than image, video and audio pass a null content URI to
                        // getDataColumn.
                        val parts = DocumentsContract.getDocumentId(fileUri).split(":").dropLastWhile { it.isEmpty() }
                        val mediaType = parts[0]
                        val contentUri = when (mediaType) {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> null
                        }
                        path = Utils.getDataColumn(context, contentUri, "_id=?", arrayOf(parts[1]))
                    } else {
                        path = null
                    }
                } else if ("content".equals(fileUri.scheme, ignoreCase = true)) {
                    // For the photos content authority, the last path segment is used as the path.
                    if ("com.google.android.apps.photos.content" == fileUri.authority) {
                        path = fileUri.lastPathSegment
                    } else {
                        // The _data query runs twice. The first run only sets failReason to
                        // "dataReturnedNull" when nothing comes back, and that value is read later
                        // in the retry step.
                        if (Utils.getDataColumn(context, fileUri, null, null) == null) {
                            Utils.failReason = "dataReturnedNull"
                        }
                        path = Utils.getDataColumn(context, fileUri, null, null)
                    }
                } else if ("file".equals(fileUri.scheme, ignoreCase = true)) {
                    path = fileUri.path
                } else {
                    path = null
                }
                Log.e("RETURNED -", "" + path)
                val singleton = MimeTypeMap.getSingleton()
                // This is computed from path.toString(), so a null path gives extension "null";
                // that case is sent to the failure branch just below.
                val extension = path.toString().substring(path.toString().lastIndexOf(".") + 1)
                val extensionFromMimeType =
                    singleton.getExtensionFromMimeType(picker.context.contentResolver.getType(fileUri))
                if (path != null && path != "") {
                    // A content URI whose path extension is neither "jpeg" nor the extension
                    // MimeTypeMap gives for its MIME type is copied instead of used directly.
                    // "a.epub" is used directly only if the map returns "epub" for the resolved
                    // type.
                    if (extension != "jpeg" && extension != extensionFromMimeType && fileUri.scheme != null
                        && fileUri.scheme == "content"
                    ) {
                        picker.unknownProvider = true
                        picker.downloadFile(fileUri)
                    } else {
                        picker.pickiTCallbacks.PickiTonCompleteListener(path, false, false, true, "")
                    }
                } else {
                    // on the first failure retry by copying the content
                    if (!picker.wasCalledBefore) {
                        // wasCalledBefore is set on the PickiT instance and never reset in this
                        // class. Only the first failed resolution per picker tries the copy
                        // fallbacks; later failures report immediately.
                        picker.wasCalledBefore = true
                        if (fileUri.scheme != null && fileUri.scheme == "content") {
                            // The three failReason values are checked in order:
                            // "dataReturnedNull", a missing _data column, then "uri". The first
                            // match starts a copy and returns without reporting failure.
                            val dataReason = Utils.failReason
                            if (dataReason != null && dataReason == "dataReturnedNull") {
                                picker.unknownProvider = true
                                picker.downloadFile(fileUri)
                                return
                            }
                            val columnReason = Utils.failReason
                            if (columnReason != null && columnReason.contains("column '_data' does not exist")) {
                                picker.unknownProvider = true
                                picker.downloadFile(fileUri)
                                return
                            }
                            val uriReason = Utils.failReason
                            if (uriReason != null && uriReason == "uri") {
                                picker.unknownProvider = true
                                picker.downloadFile(fileUri)
                                return
                            }
                        }
                    }
                    // Failure is reported with path null or empty, successful false, and the last
                    // failReason. PickiTonCompleteListener ignores these flags and shows the
                    // unsupported-extension snackbar.
                    picker.pickiTCallbacks.PickiTonCompleteListener(path, false, false, false, Utils.failReason)
                }
            } else {
                // Cloud-provider URIs are marked as drive files and copied through PickiT;
                // completion then comes back through PickiTonCompleteListener.
                picker.isDriveFile = true
                picker.downloadFile(fileUri)
            }
        }
    }

    /**
     * Item actions from the shared reader are accepted and ignored.
     */
    override fun onItemAction(
        item: ReadingItem?,
        action: ReadingItemAction?
    ) {
    }
}
