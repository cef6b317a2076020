/*
 * Holds final references to the views of a reading screen built on a ConstraintLayout root: layout
 * containers, dividers, list and chip views and a set of TextViews. Each field is set once in the
 * constructor and read directly by callers, and getRoot returns the root as given. The binding
 * does no inflation or lookup of its own, so the caller decides which view lands in each field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReadingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * clBody, clFooter and clHeader are nested ConstraintLayouts held separately from rootView, so
     * callers can show or change each section alone.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBody;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFooter;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

    /**
     * dCenter, divider and divider2 are typed as plain View, so any view class fits these fields.
     */
    @androidx.annotation.NonNull
    public final android.view.View dCenter;

    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final android.view.View divider2;

    /**
     * Flow is a ConstraintLayout helper that arranges the views it references; here it is held
     * like any other view.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.helper.widget.Flow flow1;

    @androidx.annotation.NonNull
    public final com.google.android.material.chip.ChipGroup gSimilarWords;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Two RecyclerViews of the same type sit next to each other; rvSimilarWords and rvWords must
     * not be swapped when constructing.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSimilarWords;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWords;

    @androidx.annotation.NonNull
    public final com.ralrivan.engquiz.ui.widgets.TranscriptionView transcriptionView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvAntonym;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvAudio;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvEnd;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvId;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSex;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSyn;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTr;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvWord;

    /**
     * Takes twenty-two views in fixed order. Many share a type, with five ConstraintLayouts, three
     * plain Views, two RecyclerViews and eight TextViews, so a swapped pair of one type still
     * compiles and silently puts a view in the wrong field.
     */
    public ReadingBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                          @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clBody,
                          @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clFooter,
                          @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clHeader,
                          @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container,
                          @androidx.annotation.NonNull android.view.View dCenter,
                          @androidx.annotation.NonNull android.view.View divider,
                          @androidx.annotation.NonNull android.view.View divider2,
                          @androidx.annotation.NonNull androidx.constraintlayout.helper.widget.Flow flow1,
                          @androidx.annotation.NonNull com.google.android.material.chip.ChipGroup gSimilarWords,
                          @androidx.annotation.NonNull android.widget.ProgressBar progressBar,
                          @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvSimilarWords,
                          @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvWords,
                          @androidx.annotation.NonNull com.ralrivan.engquiz.ui.widgets.TranscriptionView transcriptionView,
                          @androidx.annotation.NonNull android.widget.TextView tvAntonym,
                          @androidx.annotation.NonNull android.widget.TextView tvAudio,
                          @androidx.annotation.NonNull android.widget.TextView tvEnd,
                          @androidx.annotation.NonNull android.widget.TextView tvId,
                          @androidx.annotation.NonNull android.widget.TextView tvSex,
                          @androidx.annotation.NonNull android.widget.TextView tvSyn,
                          @androidx.annotation.NonNull android.widget.TextView tvTr,
                          @androidx.annotation.NonNull android.widget.TextView tvWord) {
        // Each field takes the argument of the same name; no null or type check is made, so a null
        // passed despite @NonNull is kept and throws NullPointerException only when a caller uses
        // that field.
        this.rootView = rootView;
        this.clBody = clBody;
        this.clFooter = clFooter;
        this.clHeader = clHeader;
        this.dCenter = dCenter;
        this.divider = divider;
        this.divider2 = divider2;
        this.flow1 = flow1;
        this.gSimilarWords = gSimilarWords;
        this.progressBar = progressBar;
        this.rvSimilarWords = rvSimilarWords;
        this.rvWords = rvWords;
        this.transcriptionView = transcriptionView;
        this.tvAntonym = tvAntonym;
        this.tvAudio = tvAudio;
        this.tvEnd = tvEnd;
        this.tvId = tvId;
        this.tvSex = tvSex;
        this.tvSyn = tvSyn;
        this.tvTr = tvTr;
        this.tvWord = tvWord;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns the root passed to the constructor, the ConstraintLayout that holds the whole
        // screen.
        return rootView;
    }
}
