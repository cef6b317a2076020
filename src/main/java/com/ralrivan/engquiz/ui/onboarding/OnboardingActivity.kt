/*
 * Builds the onboarding screen. When no database file named "database-name" exists yet, it first
 * asks the dictionary downloader for the device language. It then puts the onboarding pages in a
 * view pager and hands the clicks on the skip, finish and next controls to listener objects that
 * receive this activity. A page listener swaps which of those controls are shown as pages change.
 */
package com.ralrivan.engquiz.ui.onboarding

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.ralrivan.engquiz.R
import app.dictionary.DictionaryDownloader
import java.util.Locale
import onboarding.listeners.OnboardingLanguageListener
import onboarding.listeners.OnboardingNextListener
import onboarding.listeners.OnboardingPagerAdapter
import onboarding.listeners.OnboardingSkipListener

class OnboardingActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var mViewPager: ViewPager
    lateinit var textSkip: TextView
    lateinit var textEnd: TextView
    lateinit var btnNextStep: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        val dbPath = getDatabasePath("database-name")
        // getDatabasePath only resolves the path and does not create the file, so exists() shows
        // whether a database was already written.
        if (!dbPath.exists()) {
            val lang = Locale.getDefault().language
            DictionaryDownloader.getInstance().download(this, lang)
        }
        mViewPager = findViewById(R.id.viewPager)
        textSkip = findViewById(R.id.text_skip)
        textEnd = findViewById(R.id.text_end)
        btnNextStep = findViewById(R.id.btn_next_step)
        mViewPager.adapter =
            OnboardingPagerAdapter(supportFragmentManager, this)
        //Number of pages to retain in memory
        mViewPager.offscreenPageLimit = 1
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            // Indices start at zero, so i == 5 is the sixth page. The else branch brings the
            // controls back when the user swipes back from that page.
            override fun onPageSelected(i: Int) {
                // The last page shows the finish text instead of the next and skip controls
                if (i == 5) {
                    btnNextStep.visibility = View.GONE
                    textEnd.visibility = View.VISIBLE
                    textSkip.visibility = View.GONE
                } else {
                    btnNextStep.visibility = View.VISIBLE
                    textEnd.visibility = View.GONE
                    textSkip.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        })
        textSkip.setOnClickListener(OnboardingLanguageListener(this))
        textEnd.setOnClickListener(OnboardingSkipListener(this))
        btnNextStep.setOnClickListener(OnboardingNextListener(this))
    }


}
