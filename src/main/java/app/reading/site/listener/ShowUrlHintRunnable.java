/*
 * Shows a balloon hint under the toolbar of a SiteViewerDialog about changing the address, if the
 * dialog is still added.
 */
package app.reading.site.listener;

import android.content.Context;

import com.google.android.material.appbar.MaterialToolbar;
import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import app.ui.dialog.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShowUrlHintRunnable implements Runnable {
    public final SiteViewerDialog dialog;

    public ShowUrlHintRunnable(SiteViewerDialog siteViewerDialog) {
        this.dialog = siteViewerDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SiteViewerDialog siteViewerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(siteViewerDialog, "this$0");
        // The runnable may run after the fragment was removed. In that case requireContext and
        // getViewLifecycleOwner would throw, so nothing is shown.
        if (siteViewerDialog.isAdded()) {
            Context requireContext = siteViewerDialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String string = siteViewerDialog.getString(R.string.click_to_change_url);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.click_to_change_url)");
            // The balloon is tied to the view lifecycle owner, so it does not outlive the dialog's
            // view.
            Balloon createBalloon = AppUtils.createBalloon(requireContext, string, null, 0.5f, siteViewerDialog.getViewLifecycleOwner(), 2);
            MaterialToolbar materialToolbar = siteViewerDialog.getBinding().toolbar;
            Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
            // Anchored to the toolbar from the binding, so the binding must be live, which the
            // isAdded check above guards for the usual case.
            createBalloon.showAlignBottom(materialToolbar);
        }
    }
}
