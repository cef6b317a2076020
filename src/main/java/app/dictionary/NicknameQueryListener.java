/*
 * Turns the first document of a nickname query into a suggested NicknameItem. Spaces are dropped
 * from the nickname and a random number is appended, then the item goes to onSuccess and to the
 * owner's nicknameResult. An empty result calls onError and sets the owner's nicknameSaved to
 * true.
 */
package app.dictionary;

import kotlin.text.StringsKt;

import com.google.firebase.firestore.QuerySnapshot;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.firestore.NicknameItem;

public final class NicknameQueryListener implements OnSuccessListener {
    public final Function1 onSuccess;
    public final LeaderboardRepository owner;
    public final Function0 onError;

    public NicknameQueryListener(Function1 onSuccess, LeaderboardRepository owner, Function0 onError) {
        this.onSuccess = onSuccess;
        this.owner = owner;
        this.onError = onError;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 $onSuccess = this.onSuccess;
        LeaderboardRepository this$0 = this.owner;
        Function0 $onError = this.onError;
        QuerySnapshot it = (QuerySnapshot)result;
        Intrinsics.checkNotNullParameter($onSuccess, "$onSuccess");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($onError, "$onError");
        if(!it.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Only the first document is used; any others in the snapshot are ignored.
            Object first = CollectionsKt.first(it).toObject(NicknameItem.class);
            Intrinsics.checkNotNullExpressionValue(first, "it.first().toObject(NicknameItem::class.java)");
            NicknameItem nicknameItem = (NicknameItem)first;
            // Drop spaces and append a random number to the suggested nickname
            nicknameItem.setNickname(StringsKt.replace(nicknameItem.getNickname(), " ", "", false) + Random.Default.nextInt(0, 1000));
            // onSuccess sees the changed item before nicknameResult is updated.
            $onSuccess.invoke(nicknameItem);
            this$0.nicknameResult.setValue(nicknameItem);
        } else {
            $onError.invoke();
            this$0.nicknameSaved.setValue(true);
        }

    }
}
