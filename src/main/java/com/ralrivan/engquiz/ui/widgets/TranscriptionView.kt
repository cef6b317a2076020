/*
 * Shows a word's US and UK transcriptions, speaks the word through TtsManager with a US or UK
 * locale, and shows a movie container when a dictionary lemma matches. showItems is the entry
 * point: it stores the first item, fills both transcription fields, can speak the US form, and
 * then picks movieWord by intersecting DictionaryRepository lemma texts with the items' texts.
 * Loader and sound icon visibility is applied 250 ms after each status change through a
 * main-looper handler, and pending posts are dropped when the view is detached.
 */
package com.ralrivan.engquiz.ui.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.event.SpeakEvent

import app.dictionary.DictionaryRepository
import app.dictionary.TtsManager
import app.ui.common2.DelayedTranscriptionRefresh
import app.ui.common2.TranscriptionActionClickListener
import app.ui.common2.TranscriptionClickListener
import app.ui.common2.TranscriptionSecondClickListener

import java.util.Locale

class TranscriptionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var listener: View.OnClickListener? = null

    var ukContainer: View
    var usContainer: View
    var movieContainer: View
    var uk: TextView
    var us: TextView
    var ukSound: ImageView
    var usSound: ImageView
    var item: WordDbItem? = null
    var ukLoader: ProgressBar
    var usLoader: ProgressBar
    var ukLoadingStatus = false
    var usLoadingStatus = false
    /**
     * Bound to the main looper, so the delayed visibility changes run on the UI thread.
     */
    var mHandler = Handler(Looper.getMainLooper())
    /**
     * Set only when a lemma match is found; a later call with no match hides the container but
     * keeps the old value.
     */
    var movieWord: String? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.translate_view, this, true)
        ukContainer = view.findViewById(R.id.ukContainer)
        usContainer = view.findViewById(R.id.usContainer)
        movieContainer = view.findViewById(R.id.movieContainer)
        uk = view.findViewById(R.id.tvUkTranscription)
        us = view.findViewById(R.id.tvUsTranscription)
        ukSound = view.findViewById(R.id.ivUkSound)
        usSound = view.findViewById(R.id.ivUsSound)
        ukLoader = view.findViewById(R.id.ukProgressView)
        usLoader = view.findViewById(R.id.usProgressView)

        ukContainer.setOnClickListener(TranscriptionActionClickListener(this, context))
        usContainer.setOnClickListener(TranscriptionSecondClickListener(this, context))
        movieContainer.setOnClickListener(TranscriptionClickListener(this, context))
    }

    /**
     * The flag is stored at once but read only when the post runs 250 ms later, so the latest
     * status wins. For example, true then false within 250 ms makes both posts show the sound
     * icon.
     */
    private fun setUkLoaderStatus(status: Boolean) {
        ukLoadingStatus = status
        mHandler.postDelayed({
            if (ukLoadingStatus) {
                ukSound.visibility = INVISIBLE
                ukLoader.visibility = VISIBLE
            } else {
                ukSound.visibility = VISIBLE
                ukLoader.visibility = INVISIBLE
            }
        }, 250)
    }

    private fun setUsLoaderStatus(status: Boolean) {
        usLoadingStatus = status
        mHandler.postDelayed({
            if (usLoadingStatus) {
                usSound.visibility = INVISIBLE
                usLoader.visibility = VISIBLE
            } else {
                usSound.visibility = VISIBLE
                usLoader.visibility = INVISIBLE
            }
        }, 250)
    }

    fun showWord(wordDbItem: WordDbItem, canSpeak: Boolean) {
        showItems(listOf(wordDbItem), canSpeak)
    }

    /**
     * Only the first item drives the transcriptions, speech and preferred match, while the texts
     * of every item are used for matching.
     */
    fun showItems(items: List<WordDbItem>, canSpeak: Boolean) {
        item = items.firstOrNull()

        val words = items.map { it.text }
        us.text = item!!.usTranscription.trim()
        uk.text = item!!.ukTranscription.trim()

        // Calls speak() with its default, so this plays the US pronunciation.
        if (canSpeak) {
            speak()
        }

        if (item != null) {
            val localWords = DictionaryRepository.getInstance().allLemmas

            val lemmas = localWords.map { it.text }
            // The result keeps the order of lemmas, so with lemmas [go, run] and words [ran, run]
            // the result is {run}.
            var intersect = lemmas.intersect(words.toSet())
            if (intersect.isEmpty()) {
                // The fallback uses the forms of the first item only, never those of the other
                // items.
                if (item != null) {
                    intersect = lemmas.intersect(item!!.forms.toSet())
                }
            }
            if (intersect.isNotEmpty()) {
                // An exact match with the first item's text is preferred. With text "ran" and
                // forms giving {run}, find fails and "run" is picked.
                val wordPair = intersect.find { it == item!!.text } ?: intersect.first()
                movieWord = wordPair
                movieContainer.visibility = View.VISIBLE
            } else {
                movieContainer.visibility = View.GONE
            }
        } else {
            movieContainer.visibility = View.GONE
        }
    }

    fun speak(speakUk: Boolean = false) {
        if (speakUk) {
            DelayedTranscriptionRefresh(this)
            this.speakUk()
        } else {
            speakUs()
        }
    }

    fun speakUk() {
        item?.let {
            TtsManager.getInstance().speak(SpeakEvent(it.text, Locale.UK))
        }
    }

    fun speakUs() {
        item?.let {
            TtsManager.getInstance().speak(SpeakEvent(it.text, Locale.US))
        }
    }

    override fun onDetachedFromWindow() {
        // A null token removes every pending loader post, so no visibility change runs after the
        // view is detached.
        mHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
