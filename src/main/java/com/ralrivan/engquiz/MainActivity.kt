/*
 * Hosts the app's navigation graph and bottom navigation, and opens incoming links, word
 * translations and movie details as dialogs over it. A link from the launch or a new intent first
 * dismisses every open dialog and shows a loading animation. A YouTube link is then fetched
 * through the view model, whose youtubeLink result reaches showMovieDetails, which hides the
 * loading view. The activity also owns the billing client: it connects on each resume,
 * acknowledges purchases, and loads subscription details when a GetSkuDetailsEvent arrives on the
 * EventBus it registers in onCreate and unregisters in onDestroy.
 */
package com.ralrivan.engquiz

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.skydoves.progressview.ProgressView
import com.ralrivan.engquiz.data.model.event.GetSkuDetailsEvent
import com.ralrivan.engquiz.data.model.local.SubInfo
import com.ralrivan.engquiz.data.model.local.TrainType
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity
import app.dictionary.BillingState
import app.dictionary.TrainTypes
import app.dictionary.actions.WordTranslateDialog
import app.main.BillingSetupListener
import app.main.MainViewModel
import quiz.app.core.data.session.Session
import app.ui.activity.listeners.PronounceActivity
import app.ui.dialog.AppUtils
import quiz.app.core.utils.getYoutubeId
import app.ui.dialog.AppUtils.isYoutubeLink
import app.ui.dialog.AppUtils.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : PronounceActivity() {
  private lateinit var navHostFragment: NavHostFragment
  private lateinit var navController: NavController
  lateinit var billingClient: BillingClient
  lateinit var trainingProgressView: ProgressView

  /**
   * Exposed as a plain JVM field so Java callers can read and write the counter directly;
   * resetTrainingProgress sets it back to 0 and hides the bar.
   */
  @JvmField
  var trainingProgress = ZERO
  /**
   * The private delegated property gets its own JVM getter name so it does not clash with the
   * public getViewModel() below.
   */
  @get:JvmName("mainViewModel")
  private val viewModel: MainViewModel by viewModels()
  private val trainTypeOrder = TrainTypes()
  private var translateView: View? = null

  private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
    onPurchasesUpdated(billingResult, purchases)
  }

  /**
   * Only purchases in the PURCHASED state are handled. An unacknowledged one is acknowledged and
   * the result is only logged. The premium flag is set only for purchases that arrive already
   * acknowledged.
   */
  fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
    when (billingResult.responseCode) {
      BillingClient.BillingResponseCode.OK -> {
        purchases?.forEach { purchase ->
          if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
              val ack = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
              billingClient.acknowledgePurchase(ack) { result ->
                log("acknowledgePurchase: ${result.responseCode}")
              }
            } else {
              BillingState.getInstance().isPremium.value = true
            }
          }
        }
        log("onPurchasesUpdated(), $purchases")
      }

      BillingClient.BillingResponseCode.USER_CANCELED -> {
        log("onPurchasesUpdated() - user cancelled the purchase flow - skipping")
      }

      else -> {
        log("onPurchasesUpdated() got unknown resultCode: ${billingResult.responseCode}")
      }
    }
  }

  /**
   * Walks the fragment tree depth-first, dismissing every DialogFragment at every nesting level.
   * dismissAllowingStateLoss lets this run even after the activity state has been saved.
   */
  private fun FragmentManager.dismissDialogsRecursively() {
    fragments?.forEach { fragment ->
      if (fragment is DialogFragment) {
        fragment.dismissAllowingStateLoss()
      }
      fragment.childFragmentManager.dismissDialogsRecursively()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.main_activity)

    log("onCreate in MainActivity: ${intent?.extras?.getString("link") ?: ""}")

    navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    navController = navHostFragment.navController

    viewModel.updateYogaDbByDefault()

    // A YouTube link passed to fetchYoutube in openLink comes back here, and showMovieDetails also
    // hides the loading view that openLink started.
    viewModel.youtubeLink.observe(this, Observer { link -> showMovieDetails(link) })

    val link = intent.extras?.getString("link") ?: ""
    openLink(link)

    // Without a local database, the language switch screen is opened and this activity finishes.
    if (!this.getDatabasePath("database-name").exists()) {
      startActivity(Intent(this, SwitchLangActivity::class.java))
      finish()
    }

    billingClient = BillingClient.newBuilder(this)
      .setListener(purchasesUpdatedListener)
      .enablePendingPurchases()
      .build()

    findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener { item ->
      navController.navigate(item.itemId)
      true
    }
    trainingProgressView = findViewById(R.id.trainingProgressView)

    // Paired with unregister in onDestroy; while registered, a posted GetSkuDetailsEvent triggers
    // getSkuEvent.
    EventBus.getDefault().register(this)
  }

  fun getNavController(): NavController = navController
  fun getViewModel(): MainViewModel = viewModel

  fun resetTrainingProgress() {
    trainingProgress = 0
    trainingProgressView.progress = trainingProgress.toFloat()
    trainingProgressView.visibility = View.GONE
  }

  @Subscribe
  fun getSkuEvent(event: GetSkuDetailsEvent) {
    lifecycleScope.launch {
      getSkuDetails()
    }
  }

  /**
   * Queries the three subscription SKUs on the IO dispatcher. A null or empty result still reaches
   * the view model as an empty list, so observers always get an update.
   */
  suspend fun getSkuDetails() {
    val skuList = arrayListOf(
      "month_sub", "half_year_sub", "year_sub"
    )
    val params = SkuDetailsParams.newBuilder()
    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

    // leverage coroutines built into the billing library
    val skuDetailsResult = withContext(Dispatchers.IO) {
      billingClient.querySkuDetails(params.build())
    }
    val skuDetailsList = skuDetailsResult.skuDetailsList

    if (!skuDetailsList.isNullOrEmpty()) {
      val subsInfo = skuDetailsList.map {
        SubInfo(
          it.title,
          it.price,
          it.subscriptionPeriod
        )
      }
      viewModel.updateSkuDetails(skuDetailsList)
    } else {
      viewModel.updateSkuDetails(arrayListOf())
    }
  }

  fun showWordDetails(word: String) {
    // Once the free limit is reached, a message dialog with ads is shown instead of the
    // translation.
    if (AppUtils.isFreeLimitReached()) {
      showMessageDialog(withAds = true)
      return
    }

    // Any translation dialog already showing under the same tag is dismissed first, so only one is
    // open at a time.
    supportFragmentManager.findFragmentByTag(WordTranslateDialog::class.java.name)?.let {
      if (it is WordTranslateDialog) {
        it.dismiss()
      }
    }
    WordTranslateDialog().apply {
      arguments = bundleOf("wordText" to word)
      show(supportFragmentManager, WordTranslateDialog::class.java.name)
    }
  }

  fun showMovieDetails(videoId: String) {
    hideLoading()
    ExploreMovieDetailsDialog().apply {
      // Both keys receive the same id extracted from the link.
      arguments = bundleOf(
        "youtubeId" to getYoutubeId(videoId),
        "videoId" to getYoutubeId(videoId),
        "isWatchLater" to false,
        "isYoutube" to true
      )
      show(supportFragmentManager, ExploreMovieDetailsDialog::class.simpleName)
    }
  }

  /**
   * Picks the next training type in the fixed order that still has at least one unlearned word, or
   * the completion screen when every status entry of every word is true.
   */
  fun navigateToTraining(trainType: TrainType, studyWords: List<WordTrainingInfo>) {
    val navController = findNavController(R.id.nav_host_fragment)
    val order = trainTypeOrder
    val nextTrainType: TrainType
    if (studyWords.any { it.status.containsValue(false) }) {
      var index = -1
      while (index == -1) {
        // Starts just after the current type and wraps after four. For example, a current type at
        // position 3 gives (3 + 1) % 4 = 0, the first type.
        order.trainTypes.forEachIndexed { position, trType ->
          if (trType == trainType) index = (position + 1) % 4
        }
      }
      // move on to the next training type that still has unlearned words
      while (studyWords.none { !it.status[order.trainTypes[index]]!! }) {
        index++
        index %= 4
      }
      nextTrainType = order.trainTypes[index]
    } else {
      nextTrainType = TrainType.COMPLETE
    }

    // COMPLETE and any other type not listed go to the completion screen.
    when (nextTrainType) {
      TrainType.ENG_TR -> navController.navigate(R.id.openEngRuTrainingFragment)
      TrainType.TR_ENG -> navController.navigate(R.id.openRuEngTrainingFragment)
      TrainType.MATCH -> navController.navigate(R.id.openMatchTrainingFragment)
      TrainType.KEYBOARD -> navController.navigate(R.id.openKeyboardTrainingFragment)
      else -> navController.navigate(R.id.openCompleteRepeatingFragment)
    }
  }

  fun openLink(link: String) {
    // An empty link, such as a launch intent without the extra, does nothing.
    if (link.isEmpty()) return
    supportFragmentManager.dismissDialogsRecursively()
    findViewById<View>(R.id.loadingContainer).visibility = View.VISIBLE
    findViewById<LottieAnimationView>(R.id.loadingView).apply {
      visibility = View.VISIBLE
      playAnimation()
    }

    if (link.isYoutubeLink()) {
      viewModel.fetchYoutube(link)
    } else {
      // Non-YouTube links need no fetch, so the loading view is hidden at once and the page opens
      // in a dialog.
      hideLoading()
      SiteViewerDialog().apply {
        arguments = bundleOf("link" to link)
        show(supportFragmentManager, SiteViewerDialog::class.simpleName)
      }
    }
  }

  fun setTranslateViewId(view: View) {
    this.translateView = view
  }

  override fun onDestroy() {
    super.onDestroy()
    log("MainActivity onDestroy")

    // The connection opened in onResume is ended only when the client reports it is ready.
    if (billingClient.isReady) billingClient.endConnection()

    try {
      // A failure while closing the current session is logged rather than thrown, so EventBus
      // unregistration still runs.
      Session.current?.close()
    } catch (e: Exception) {
      log(e.localizedMessage ?: "")
    }

    EventBus.getDefault().unregister(this)
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // Reuses openLink when the running activity receives a new link; the logged value is just Unit
    // or null.
    val opened = intent?.extras?.getString("link")?.let {
      openLink(it)
    }

    log("onNewIntent in MainActivity: $opened")
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Empties the bundle after super has written to it, so nothing from the activity or its
    // fragments is handed back on recreation.
    outState.clear()
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
    return when (keyCode) {
      // Back is handled when the key is released and reported as consumed; every other key goes to
      // the default handling.
      KeyEvent.KEYCODE_BACK -> {
        onBackPressed()
        true
      }

      else -> {
        super.onKeyUp(keyCode, event)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Starts a billing connection on every resume, with the listener given this activity.
    billingClient.startConnection(BillingSetupListener(this))
  }

  /**
   * Undoes the loading state that openLink shows, hiding the container and stopping the animation.
   */
  fun hideLoading() {
    findViewById<View>(R.id.loadingContainer).visibility = View.GONE
    findViewById<LottieAnimationView>(R.id.loadingView).apply {
      cancelAnimation()
      visibility = View.GONE
    }
  }

  companion object {
    const val ZERO = 0
  }
}
