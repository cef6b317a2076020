package com.ralrivan.engquiz.ui.reading.folioreader.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.folioreader.model.locators.ReadLocator;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.ui.reading.folioreader.Config;
import com.ralrivan.engquiz.ui.reading.folioreader.model.HighlightImpl;
import com.ralrivan.engquiz.ui.reading.folioreader.model.Link;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.fragment.FolioPageFragment;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.fragment.MediaControllerFragment;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.DirectionalViewpager;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.FolioWebView;
import com.ralrivan.engquiz.ui.reading.folioreader.util.EpubBook;
import com.ralrivan.engquiz.ui.reading.folioreader.util.PageScript;

import org.json.JSONArray;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.config.prefs.ConfigStore;
import app.dictionary.actions.WordDetailsDialog;
import app.reading.folio.FolioReaderManager;
import app.reading.highlight.database.HighlightTable;
import app.reading.highlight.model.ReadingItemAction;
import app.ui.binding.FolioReaderBinding;
import app.ui.common.ChapterTreeAdapter;
import app.ui.common.ItemActionListener;
import app.ui.reading.folio.FolioActivityCallback;
import app.ui.reading.folio.FolioPageChangeListener;
import app.ui.reading.folio.FolioViewModel;
import app.util.AppUtils;
import kotlin.Pair;
import reading.tabs.folio.model.ChapterTreeNode;

/**
 * The screen of the project's small epub reader (written in place of the forked reader library,
 * which no registry serves): opens the epub, shows its spine one chapter a page, reports the read
 * position to FolioReaderManager's listener, and hosts the app's selection popup, highlights,
 * settings panel and contents list.
 */
public class FolioActivity extends AppCompatActivity implements FolioActivityCallback {
    public static final String TAG = "FolioActivity";
    public static final String EXTRA_PATH = "folio.path";
    public static final String EXTRA_TITLE = "folio.title";
    public static final String EXTRA_LOCAL = "folio.local";
    public static final String EXTRA_LOCATOR = "folio.locator";
    public static final String HIGHLIGHT_EVENT = "highlight_broadcast_event";

    public List<Link> links;
    public int currentPosition;
    public MediaControllerFragment mediaOverlayPlayer;
    public Spinner pageSpinner;
    public DirectionalViewpager viewPager;
    public PageAdapter pagerAdapter;
    public EpubBook book;
    public FolioReaderBinding configBinding;
    private FolioViewModel viewModel;
    private Config config;
    private String bookId;
    private String bookPath;
    private TextView pendingTranslation;
    private float lineSpacing = 1.5f;

    private final BroadcastReceiver highlightReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HighlightImpl highlight = intent.getParcelableExtra(HighlightImpl.BUNDLE_KEY);
            ReadingItemAction action = (ReadingItemAction) intent.getSerializableExtra(ReadingItemAction.class.getName());
            FolioReaderManager reader = FolioReaderManager.getSingleton();
            ItemActionListener listener = reader == null ? null : reader.getItemActionListener();
            if (listener != null) {
                listener.onItemAction(highlight, action);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folio_activity);
        viewModel = new ViewModelProvider(this).get(FolioViewModel.class);
        config = getIntent().getParcelableExtra(Config.INTENT_CONFIG);
        if (config == null) {
            config = new Config();
        }
        String path = getIntent().getStringExtra(EXTRA_PATH);
        // The book id is the file's name, not an id the caller passes in as with FolioReader, so
        // books with the same file name in different folders share it; their highlight page ids
        // still differ by the full path.
        bookId = new File(path).getName();
        bookPath = path;
        if (AppUtils.database == null) {
            AppUtils.database = openOrCreateDatabase("folio_highlights.db", MODE_PRIVATE, null);
            HighlightTable.create(AppUtils.database);
        }
        try {
            // The book is opened from its path with a folder under the cache dir named after the
            // file, whereas FolioReader serves the epub's pages through a local streamer server.
            book = EpubBook.open(path, new File(getCacheDir(), "folio/" + bookId));
        } catch (Exception e) {
            Log.e(TAG, "-> cannot open " + path, e);
            Toast.makeText(this, R.string.smth_went_worng, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        links = book.spine;
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.folioTitle)).setText(title != null && !title.isEmpty() ? title : book.title);
        mediaOverlayPlayer = new MediaControllerFragment();
        getSupportFragmentManager().beginTransaction().add(mediaOverlayPlayer, "mediaOverlay").commitNow();
        viewPager = findViewById(R.id.folioPageViewPager);
        pagerAdapter = new PageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        ReadLocator locator = (ReadLocator) getIntent().getSerializableExtra(EXTRA_LOCATOR);
        int start = locator == null ? -1 : indexOf(locator.href);
        if (start > 0) {
            viewPager.setCurrentItem(start, false);
            currentPosition = start;
        }
        viewPager.addOnPageChangeListener(new FolioPageChangeListener(this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                reportLocator(position);
            }
        });
        viewModel.getWords().observe(this, this::showTranslation);
        setUpContents();
        setUpConfig();
        LocalBroadcastManager.getInstance(this).registerReceiver(highlightReceiver, new IntentFilter(HIGHLIGHT_EVENT));
        reportLocator(viewPager.getCurrentItem());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(highlightReceiver);
        FolioReaderManager reader = FolioReaderManager.getSingleton();
        if (reader != null) {
            reader.onReaderClosed();
        }
    }

    public int indexOf(String href) {
        String file = href == null ? "" : href.split("#")[0];
        for (int i = 0; i < links.size(); i++) {
            if (links.get(i).href.equals(file)) {
                return i;
            }
        }
        return -1;
    }

    /** Sends the position of the page now shown to the app. */
    public void reportLocator(int position) {
        FolioPageFragment page = pagerAdapter.getFragment(position);
        double progression = 0;
        if (page != null && page.webView != null && page.webView.getContentHeight() > 0) {
            progression = page.webView.getScrollY() / (double) page.webView.getContentHeight();
        }
        ReadLocator locator = new ReadLocator(bookId, links.get(position).href, System.currentTimeMillis(), progression);
        FolioReaderManager reader = FolioReaderManager.getSingleton();
        if (reader != null && reader.getReadLocatorListener() != null) {
            reader.getReadLocatorListener().onLocatorChanged(locator);
        }
    }

    /** Runs the page script on a loaded chapter: tap handling, highlights and settings. */
    public void onPageLoaded(FolioPageFragment page) {
        List<String> words = AppUtils.splitRangy(AppUtils.getRangyByPage(pageId(page.getHref())));
        page.webView.evaluateJavascript(PageScript.SOURCE + "highlightWords(" + new JSONArray(words) + ");" + configScript(), null);
    }

    /** The highlights' page id: the chapter's href in this book's file, so books never share one. */
    private String pageId(String href) {
        return bookPath + "!/" + href;
    }

    private String configScript() {
        // FolioReader maps the font size to CSS size classes; here it becomes a scale of 0.8 + 0.2
        // × size, so the default 2 gives 1.2, and the range 0 to 4 that the size buttons keep
        // gives 0.8 to 1.6.
        return "applyConfig(" + (0.8 + 0.2 * config.getFontSize()) + "," + lineSpacing + "," + config.isNightMode() + "," + config.getFont() + ");";
    }

    public FolioWebView currentWebView() {
        FolioPageFragment page = pagerAdapter.getFragment(viewPager.getCurrentItem());
        return page == null ? null : page.webView;
    }

    public FolioViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public WeakReference<FolioActivity> getActivity() {
        return new WeakReference<>(this);
    }

    /** Looks the word up (dictionary, else translation service); the result fills translationView. */
    public void translateText(String text, TextView translationView, boolean fromSelection) {
        pendingTranslation = translationView;
        viewModel.repository.getByKeyWord(text, ViewModelKt.getViewModelScope(viewModel), getApplication());
    }

    private void showTranslation(List<WordDbItem> words) {
        FolioWebView webView = currentWebView();
        if (words == null || words.isEmpty() || pendingTranslation == null || webView == null) {
            return;
        }
        WordDbItem word = words.get(0);
        webView.currentWord = word;
        pendingTranslation.setText(word.getTranslation());
        webView.getTextSelectionTranslateBinding().tvToLearn.setVisibility(View.VISIBLE);
        webView.getTextSelectionTranslateBinding().tvKnow.setVisibility(View.VISIBLE);
    }

    /** Adds the word to learning and marks it on the page as a highlight. */
    public void addWord(WordDbItem word) {
        viewModel.repository.addToLearning(ViewModelKt.getViewModelScope(viewModel), getApplication(), word);
        String pageId = pageId(links.get(viewPager.getCurrentItem()).href);
        ContentValues values = new ContentValues();
        values.put("bookId", bookId);
        values.put("pageId", pageId);
        // The rangy column holds the word's plain text, which is also what goes to the page's
        // highlightWords, while FolioReader stores a serialized rangy selection there.
        values.put("rangy", word.getText());
        long id = AppUtils.database.insert(HighlightTable.TABLE_NAME, null, values);
        AppUtils.broadcastHighlight(this, new HighlightImpl((int) id, bookId, pageId, word.getText()), ReadingItemAction.NEW);
        FolioWebView webView = currentWebView();
        if (webView != null) {
            webView.evaluateJavascript("highlightWords(" + new JSONArray().put(word.getText()) + ");", null);
        }
        Toast.makeText(this, R.string.added, Toast.LENGTH_SHORT).show();
    }

    public void logScreenEvent(String screen) {
        Log.d(TAG, "screen " + screen);
    }

    public void showWordDialog(String word, Object source, boolean fromBook) {
        showWordDetails(word, source, fromBook);
    }

    public void showWordDetails(String word, Object source, boolean fromBook) {
        WordDetailsDialog dialog = new WordDetailsDialog();
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("word", word)));
        dialog.show(getSupportFragmentManager(), WordDetailsDialog.class.getName());
    }

    /** Shows the chapter name of the page now shown, after delayMillis. */
    public void updateUiState(long delayMillis) {
        viewPager.postDelayed(() -> {
            if (configBinding != null) {
                configBinding.subtitleText.setText(chapterName(viewPager.getCurrentItem()));
            }
        }, delayMillis);
    }

    private String chapterName(int position) {
        String href = links.get(position).href;
        for (ChapterTreeNode node : book.toc) {
            if (href.equals(node.href.split("#")[0])) {
                return node.title;
            }
        }
        return href;
    }

    private void setUpContents() {
        RecyclerView contents = findViewById(R.id.rvContents);
        contents.setLayoutManager(new LinearLayoutManager(this));
        contents.setAdapter(new ContentsAdapter(book.toc));
        findViewById(R.id.btnContents).setOnClickListener(v -> toggle(contents));
    }

    private void setUpConfig() {
        View root = findViewById(R.id.configPanel);
        configBinding = new FolioReaderBinding((ConstraintLayout) root, root.findViewById(R.id.bookTitle), root.findViewById(R.id.chapterName),
                root.findViewById(R.id.controls), root.findViewById(R.id.divider1), root.findViewById(R.id.divider2), root.findViewById(R.id.divider3),
                root.findViewById(R.id.labelDay), root.findViewById(R.id.labelEditText), root.findViewById(R.id.labelGooglePlayBooks),
                root.findViewById(R.id.labelSepia), root.findViewById(R.id.seekSpacing), root.findViewById(R.id.spacingMinus),
                root.findViewById(R.id.spacingPlus), root.findViewById(R.id.textSizeMinus), root.findViewById(R.id.textSizePlus));
        configBinding.titleText.setText(book.title);
        configBinding.subtitleText.setText(chapterName(viewPager.getCurrentItem()));
        configBinding.fontLabel.setOnClickListener(v -> { config.setNightMode(false); saveConfig(); });
        configBinding.marginLabel.setOnClickListener(v -> { config.setNightMode(true); saveConfig(); });
        configBinding.sizeLabel.setOnClickListener(v -> { config.setFont(0); saveConfig(); });
        configBinding.themeLabel.setOnClickListener(v -> { config.setFont(1); saveConfig(); });
        configBinding.seekBar.setProgress((int) ((lineSpacing - 1f) * 10));
        configBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lineSpacing = 1f + progress / 10f;
                applyConfig();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        configBinding.decreaseButton.setOnClickListener(v -> configBinding.seekBar.setProgress(configBinding.seekBar.getProgress() - 1));
        configBinding.increaseButton.setOnClickListener(v -> configBinding.seekBar.setProgress(configBinding.seekBar.getProgress() + 1));
        root.findViewById(R.id.textSizeMinus).setOnClickListener(v -> { config.setFontSize(Math.max(0, config.getFontSize() - 1)); saveConfig(); });
        root.findViewById(R.id.textSizePlus).setOnClickListener(v -> { config.setFontSize(Math.min(4, config.getFontSize() + 1)); saveConfig(); });
        findViewById(R.id.btnSettings).setOnClickListener(v -> toggle(root));
    }

    private void saveConfig() {
        ConfigStore.ConfigPreferences.INSTANCE.saveConfig(this, config);
        applyConfig();
    }

    private void applyConfig() {
        FolioWebView webView = currentWebView();
        if (webView != null) {
            webView.evaluateJavascript(configScript(), null);
        }
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** One page per spine item; keeps the created pages so they can be reached by position. */
    public class PageAdapter extends FragmentStatePagerAdapter {
        private final SparseArray<FolioPageFragment> pages = new SparseArray<>();

        PageAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return FolioPageFragment.newInstance(links.get(position).href, links.get(position).url);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FolioPageFragment page = (FolioPageFragment) super.instantiateItem(container, position);
            pages.put(position, page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            pages.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return links.size();
        }

        public FolioPageFragment getFragment(int position) {
            return pages.get(position);
        }
    }

    /** The contents list: a tap opens the chapter. */
    class ContentsAdapter extends ChapterTreeAdapter {
        ContentsAdapter(ArrayList<ChapterTreeNode> toc) {
            super(toc);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(32, 24, 32, 24);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChapterTreeNode node = (ChapterTreeNode) items.get(position);
            ((TextView) holder.itemView).setText(node.title);
            holder.itemView.setOnClickListener(v -> {
                int index = indexOf(node.href);
                if (index >= 0) {
                    viewPager.setCurrentItem(index);
                }
                findViewById(R.id.rvContents).setVisibility(View.GONE);
            });
        }
    }
}
