/*
 * Observer that reacts to each new list by telling the host dialog about position 1 and
 * broadcasting the list on the default EventBus.
 */
package app.reading.site.listener;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import app.events.translate.TranslateEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingListObserver implements Observer {
    public final SiteViewerDialog dialog;

    public ReadingListObserver(SiteViewerDialog siteViewerDialog) {
        this.dialog = siteViewerDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SiteViewerDialog siteViewerDialog = this.dialog;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(siteViewerDialog, "this$0");
        // notifyHostPosition(1) is called on every change, before the event is posted.
        siteViewerDialog.notifyHostPosition(1);
        // The list is wrapped in a TranslateEvent as given, without a null or empty check;
        // subscribers on the default bus receive it.
        EventBus.getDefault().post(new TranslateEvent(list));
    }
}
