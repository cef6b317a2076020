/*
 * Static helpers that each run one short fixed sequence: appending values to a StringBuilder and
 * often returning its text, joining strings, small int and float arithmetic, filling maps, bundles
 * and sparse arrays, and Kotlin null checks before a result is produced. No state is shared
 * between calls; every method works only on its arguments. Methods that take a StringBuilder
 * change the caller's builder, so text builds up across calls and any returned string holds
 * everything appended so far. Where a Kotlin Intrinsics check comes first, a null argument throws
 * before any later step runs.
 */
package app.util.text;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.util.Log;
import com.ralrivan.engquiz.ui.dictionary.training.movies.WordMovieTrainingDashboard;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

import com.ralrivan.engquiz.databinding.FragmentWordMovieTrainingDashboardBinding;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

import kotlin.jvm.internal.Intrinsics;

public class TextHelpers {
	/**
	 * The checks run in order, so the first null argument throws a NullPointerException naming its
	 * paired name, and later arguments are not checked.
	 */
	public static void checkNonNullArgs(String first, String firstName, String second, String secondName, String third, String thirdName) {
		Intrinsics.checkNotNullParameter(first, firstName);
		Intrinsics.checkNotNullParameter(second, secondName);
		Intrinsics.checkNotNullParameter(third, thirdName);
	}

	public static StringBuilder buildLongMessage(String str, long value, String str3) {
		return new StringBuilder().append(str).append(value).append(str3);
	}

	/**
	 * The returned string includes whatever the builder already held, e.g. a builder holding
	 * "type=" and String.class give "type=java.lang.String".
	 */
	public static String appendClassName(Class cls, StringBuilder sb) {
		sb.append(cls.getName());
		return sb.toString();
	}

	public static StringBuilder concatPair(String str, String str2) {
		return new StringBuilder().append(str).append(str2);
	}

	public static String appendClassNameWith(Class cls, StringBuilder sb, String str) {
		sb.append(cls.getName());
		sb.append(str);
		return sb.toString();
	}

	public static StringBuilder concatTriple(String str, String str2, String str3) {
		return new StringBuilder().append(str).append(str2).append(str3);
	}

	/**
	 * Appends in the order i2, str, i3, str2, e.g. 3, "x", 4, "" gives "3x4"; nothing is returned,
	 * so the caller reads the builder.
	 */
	public static void appendIntPair(StringBuilder sb, int i2, String str, int i3, String str2) {
		sb.append(i2);
		sb.append(str);
		sb.append(i3);
		sb.append(str2);
	}

	/**
	 * getSimpleName drops the package, so String.class adds "String", not "java.lang.String".
	 */
	public static String appendSimpleClassName(Class cls, StringBuilder sb, String str) {
		sb.append(cls.getSimpleName());
		sb.append(str);
		return sb.toString();
	}

	public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
		return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
	}

	public static void appendWithChar(StringBuilder sb, String str, char c2, String str2) {
		sb.append(str);
		sb.append(c2);
		sb.append(str2);
	}

	public static String concatChar(String str, char c2) {
		return str + c2;
	}

	public static void appendLongWith(StringBuilder sb, String str, long j2, String str2) {
		sb.append(str);
		sb.append(j2);
		sb.append(str2);
	}

	/**
	 * Integer division truncates toward zero before i5 is added: (10-3)/2+1 = 4. An i4 of zero
	 * throws ArithmeticException.
	 */
	public static int scaleOffset(int i2, int i3, int i4, int i5) {
		return ((i2 - i3) / i4) + i5;
	}

	public static HashMap singletonMap(String key, String value) {
		HashMap map = new HashMap();
		map.put(key, value);
		return map;
	}

	public static String concatCharWith(String str, char c2, String str2) {
		return str + c2 + str2;
	}

	/**
	 * If id1 equals id2, the second put overwrites the first and the map holds one entry with
	 * value2.
	 */
	public static HashMap mapOfPairs(String id1, String value1, String id2, String value2) {
		HashMap map = new HashMap();
		map.put(id1, value1);
		map.put(id2, value2);
		return map;
	}

	public static void appendThree(StringBuilder sb, String str, String str2, String str3) {
		sb.append(str);
		sb.append(str2);
		sb.append(str3);
	}

	public static String concatInt(String str, int i2) {
		return str + i2;
	}

	/**
	 * Single calls are synchronized on the wrapper, but iterating still needs the caller to
	 * synchronize on the returned list.
	 */
	public static List newSynchronizedList() {
		return Collections.synchronizedList(new ArrayList());
	}

	public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
		sb.append(str);
		sb.append(str2);
		sb.append(str3);
		sb.append(str4);
	}

	public static String concatIntWith(String str, int i2, String str2) {
		return str + i2 + str2;
	}

	public static String concatIntMix(String str, int i2, String str2, int i3) {
		return str + i2 + str2 + i3;
	}

	public static String concatMixFive(String str, int i2, String str2, int i3, String str3) {
		return str + i2 + str2 + i3 + str3;
	}

	/**
	 * Each putInt writes 4 bytes at the buffer's position in the buffer's byte order, 16 bytes in
	 * all. If fewer than 4 bytes remain at any step it throws BufferOverflowException, and the
	 * ints already written stay.
	 */
	public static void putIntQuad(ByteBuffer byteBuffer, int i2, int i3, int i4, int i5) {
		byteBuffer.putInt(i2);
		byteBuffer.putInt(i3);
		byteBuffer.putInt(i4);
		byteBuffer.putInt(i5);
	}

	public static String concatLong(String str, long j2) {
		return str + j2;
	}

	public static boolean fileExists(String path) {
		return new File(path).exists();
	}

	public static String concatLongWith(String str, long j2, String str2) {
		return str + j2 + str2;
	}

	public static String concatUri(String str, Uri uri) {
		return str + uri;
	}

	/**
	 * The null check on checked runs first and throws if it is null; the boolean comes only from
	 * decoding bArr with charset and comparing the result to str2.
	 */
	public static boolean bytesEqualString(byte[] checked, String str, byte[] bArr, Charset charset, String str2) {
		Intrinsics.checkNotNullExpressionValue(checked, str);
		return new String(bArr, charset).equals(str2);
	}

	public static String concatFragment(String str, Fragment fragment, String str2) {
		return str + fragment + str2;
	}

	/**
	 * Malformed bytes decode to the charset's replacement text instead of throwing, so such input
	 * just compares unequal.
	 */
	public static boolean bytesEqualCharset(byte[] data, Charset charset, String str) {
		return new String(data, charset).equals(str);
	}

	public static String concatFile(String str, File file) {
		return str + file;
	}

	/**
	 * Overflow wraps silently; e.g. (2*3+4)*5 = 50.
	 */
	public static int affineScale(int i2, int i3, int i4, int i5) {
		return (i2 * i3 + i4) * i5;
	}

	public static String concatFileWith(String str, File file, String str2) {
		return str + file + str2;
	}

	/**
	 * A null str becomes "null" through String.valueOf, so lengthPlus(null, 1) returns 5 instead
	 * of throwing.
	 */
	public static int lengthPlus(String str, int i2) {
		return String.valueOf(str).length() + i2;
	}

	/**
	 * Unlike the + joins elsewhere here, a null str makes the StringBuilder constructor throw
	 * NullPointerException instead of producing "null".
	 */
	public static String concatViaBuilder(String str, String str2) {
		return new StringBuilder(str).append(str2).toString();
	}

	/**
	 * e.g. "a".hashCode() is 97, so ("a", 1, 31) gives (97+1)*31 = 3038; large values wrap around.
	 */
	public static int hashCombineString(String str, int i2, int i3) {
		return (str.hashCode() + i2) * i3;
	}

	public static String concatStrings(String str, String str2) {
		return str + str2;
	}

	public static int hashCombineArrayList(ArrayList arrayList, int i2, int i3) {
		return (arrayList.hashCode() + i2) * i3;
	}

	public static String concatStringsChar(String str, String str2, char c2) {
		return str + str2 + c2;
	}

	public static int hashCombineList(List list, int i2, int i3) {
		return (list.hashCode() + i2) * i3;
	}

	public static String concatStringsInt(String str, String str2, int i2) {
		return str + str2 + i2;
	}

	public static int hashCombineCollection(List list, int i2, int i3) {
		return (list.hashCode() + i2) * i3;
	}

	public static String concatThreeStrings(String str, String str2, String str3) {
		return str + str2 + str3;
	}

	/**
	 * Milliseconds since the epoch, taken from a fresh Date at each call.
	 */
	public static long nowMillis() {
		return new Date().getTime();
	}

	public static String concatFourStrings(String str, String str2, String str3, String str4) {
		return str + str2 + str3 + str4;
	}

	/**
	 * floatToIntBits maps every NaN to one bit pattern, so all NaN inputs combine equally, while
	 * 0.0f and -0.0f give different results.
	 */
	public static int hashCombineFloat(float f2, int i2, int i3) {
		return (Float.floatToIntBits(f2) + i2) * i3;
	}

	public static String concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
		return str + str2 + str3 + str4 + str5;
	}

	public static Bundle bundleOfString(String str, String str2) {
		Bundle bundle = new Bundle();
		bundle.putString(str, str2);
		return bundle;
	}

	/**
	 * String.format uses the default locale and throws on a pattern/argument mismatch before
	 * anything is appended, leaving sb unchanged.
	 */
	public static String appendFormatted(String str, Object[] objArr, StringBuilder sb, String str2) {
		sb.append(String.format(str, objArr));
		sb.append(str2);
		return sb.toString();
	}

	/**
	 * e.g. (5-1)*2+3 = 11.
	 */
	public static float affineFloat(float f2, float f3, float f4, float f5) {
		return ((f2 - f3) * f4) + f5;
	}

	/**
	 * The inflater's context comes from root, but the parent is viewGroup. When z is true the
	 * inflater attaches the view and returns viewGroup instead of the new view.
	 */
	public static View inflateView(ViewGroup root, int i2, ViewGroup viewGroup, boolean z, String str) {
		View inflate = LayoutInflater.from(root.getContext()).inflate(i2, viewGroup, z);
		Intrinsics.checkNotNullExpressionValue(inflate, str);
		return inflate;
	}

	public static String appendIntChar(StringBuilder sb, int i2, char c2) {
		sb.append(i2);
		sb.append(c2);
		return sb.toString();
	}

	public static float scaleFloat(float f2, float f3, float f4, float f5) {
		return ((f2 - f3) / f4) + f5;
	}

	/**
	 * requireNonNull throws a NullPointerException carrying message when the view has no layout
	 * params yet, e.g. before it is given a parent.
	 */
	public static ViewGroup.LayoutParams requireLayoutParams(View view, String str, String message) {
		Intrinsics.checkNotNullExpressionValue(view, str);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		Objects.requireNonNull(layoutParams, message);
		return layoutParams;
	}

	/**
	 * Multiplying before dividing keeps precision: (7*3)/2+1 = 11, while divideMultiplyAdd gives
	 * 7/2*3+1 = 10.
	 */
	public static int scaleIntAffine(int i2, int i3, int i4, int i5) {
		return ((i2 * i3) / i4) + i5;
	}

	/**
	 * The list gets i2 boxed; the return value is i3+i4 and does not depend on the list.
	 */
	public static int addIntToList(int i2, ArrayList arrayList, int i3, int i4) {
		arrayList.add(Integer.valueOf(i2));
		return i3 + i4;
	}

	public static String appendIntWith(StringBuilder sb, int i2, String str) {
		sb.append(i2);
		sb.append(str);
		return sb.toString();
	}

	public static Map newSynchronizedMap() {
		return Collections.synchronizedMap(new HashMap());
	}

	public static String appendLongChar(StringBuilder sb, long j2, char c2) {
		sb.append(j2);
		sb.append(c2);
		return sb.toString();
	}

	public static String appendLongWithString(StringBuilder sb, long j2, String str) {
		sb.append(j2);
		sb.append(str);
		return sb.toString();
	}

	public static String appendFragment(StringBuilder sb, Fragment fragment, String str) {
		sb.append(fragment);
		sb.append(str);
		return sb.toString();
	}

	/**
	 * i2 only sets the builder's starting capacity and is not part of the message; text "count="
	 * with i3 = 5 logs "count=5". A negative i2 throws NegativeArraySizeException.
	 */
	public static void logWarning(int i2, String text, int i3, String tag) {
		Log.w(tag, new StringBuilder(i2).append(text).append(i3).toString());
	}

	public static String appendObject(StringBuilder sb, Object obj, String str) {
		sb.append(obj);
		sb.append(str);
		return sb.toString();
	}

	/**
	 * Each int is boxed to an Integer value; if two keys are equal, the later put wins.
	 */
	public static void putFourEntries(int i2, HashMap map, String str, int i3, String str2, int i4, String str3, int i5, String str4) {
		map.put(str, i2);
		map.put(str2, i3);
		map.put(str3, i4);
		map.put(str4, i5);
	}

	public static String appendStringChar(StringBuilder sb, String str, char c2) {
		sb.append(str);
		sb.append(c2);
		return sb.toString();
	}

	public static void putFourEntriesTwo(int i2, HashMap map, String str, int i3, String str2, int i4, String str3, int i5, String str4) {
		map.put(str, i2);
		map.put(str2, i3);
		map.put(str3, i4);
		map.put(str4, i5);
	}

	public static String appendStringTwoChars(StringBuilder sb, String str, char c2, char c3) {
		sb.append(str);
		sb.append(c2);
		sb.append(c3);
		return sb.toString();
	}

	/**
	 * Key i2 maps to the caller's own list, so later changes to it show through. The other two
	 * keys get immutable one-element lists, and an equal key overwrites the earlier entry.
	 */
	public static void putSparseLists(SparseArray sparseArray, int i2, List list, String str, int i3, String str2, int i4) {
		sparseArray.put(i2, list);
		sparseArray.put(i3, Collections.singletonList(str));
		sparseArray.put(i4, Collections.singletonList(str2));
	}

	public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
		sb.append(str);
		sb.append(str2);
		return sb.toString();
	}

	/**
	 * Only the first i2 elements of objArr become format arguments; if i2 exceeds the array
	 * length, copyOf pads with nulls, which format prints as "null". The text is set on the view
	 * before the binding is fetched, so a failing getBinding still leaves the new text shown.
	 */
	public static FragmentWordMovieTrainingDashboardBinding setFormattedText(Object[] objArr, int i2, String format, String name, StringBuilder stringBuilder, char c, TextView textView, WordMovieTrainingDashboard fragment) {
		String formatted = String.format(format, Arrays.copyOf(objArr, i2));
		Intrinsics.checkNotNullExpressionValue(formatted, name);
		stringBuilder.append(formatted);
		stringBuilder.append(c);
		textView.setText(stringBuilder.toString());
		return fragment.getBinding();
	}

	public static String joinThreeStrings(StringBuilder sb, String str, String str2, String str3) {
		sb.append(str);
		sb.append(str2);
		sb.append(str3);
		return sb.toString();
	}

	public static String joinFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
		sb.append(str);
		sb.append(str2);
		sb.append(str3);
		sb.append(str4);
		return sb.toString();
	}

	/**
	 * Dividing first truncates before scaling: (7/2)*3+1 = 10.
	 */
	public static int divideMultiplyAdd(int i2, int i3, int i4, int i5) {
		return ((i2 / i3) * i4) + i5;
	}

	public static String appendListChar(StringBuilder sb, List list, char c2) {
		sb.append(list);
		sb.append(c2);
		return sb.toString();
	}

	public static String appendBooleanChar(StringBuilder sb, boolean z, char c2) {
		sb.append(z);
		sb.append(c2);
		return sb.toString();
	}

	public static String appendBooleanWith(StringBuilder sb, boolean z, String str) {
		sb.append(z);
		sb.append(str);
		return sb.toString();
	}

	/**
	 * The locale controls digits and separators, e.g. "%.1f" with 1.5 gives "1,5" under
	 * Locale.GERMANY.
	 */
	public static String appendLocalizedFormat(Locale locale, String pattern, Object[] args, StringBuilder sb) {
		sb.append(String.format(locale, pattern, args));
		return sb.toString();
	}

	public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
		sb.append(xmlPullParser.getPositionDescription());
		sb.append(str);
		return sb.toString();
	}

	public static void appendClassNameSuffix(Class cls, StringBuilder sb, String str) {
		sb.append(cls.getName());
		sb.append(str);
	}

	/**
	 * Same truncation or null padding of objArr as in setFormattedText, but the result is returned
	 * instead of shown.
	 */
	public static String formatChecked(Object[] objArr, int i2, String pattern, String name) {
		String str = String.format(pattern, Arrays.copyOf(objArr, i2));
		Intrinsics.checkNotNullExpressionValue(str, name);
		return str;
	}

	public static void logDebugConcat(String str, int i2, String tag) {
		android.util.Log.d(tag, str + i2);
	}

	public static String concatIntString(int i2, String str) {
		return i2 + str;
	}

	public static StringBuilder charBuilder(char c2) {
		return new StringBuilder().append(c2);
	}

	/**
	 * e.g. 20-((1+2)*3) = 11.
	 */
	public static int subtractScaled(int i2, int i3, int i4, int i5) {
		return i5 - ((i2 + i3) * i4);
	}

	/**
	 * i2 only sizes the initial buffer, and the builder still grows past it; a negative i2 throws
	 * NegativeArraySizeException.
	 */
	public static StringBuilder newBuilderWithCapacity(int i2, String str) {
		return new StringBuilder(i2).append(str);
	}

	/**
	 * Every key gets its own immutable one-element list; if keys repeat, the last put wins.
	 */
	public static void putSparseSingletons(String str, SparseArray sparseArray, int i2, String str2, int i3, String str3, int i4, String str4, int i5) {
		sparseArray.put(i2, Collections.singletonList(str));
		sparseArray.put(i3, Collections.singletonList(str2));
		sparseArray.put(i4, Collections.singletonList(str3));
		sparseArray.put(i5, Collections.singletonList(str4));
	}

	public static String buildCapacityString(int i2, String str, int i3) {
		return new StringBuilder(i2).append(str).append(i3).toString();
	}

	public static StringBuilder buildCapacityFour(int i2, String str, String str2, String str3, String str4) {
		return new StringBuilder(i2).append(str).append(str2).append(str3).append(str4);
	}

	public static String buildCapacityFive(int i2, String str, int i3, String str2, int i4) {
		return new StringBuilder(i2).append(str).append(i3).append(str2).append(i4).toString();
	}

	public static StringBuilder newBuilderOf(String str) {
		return new StringBuilder().append(str);
	}

	public static String buildCapacityThree(int i2, String str, String str2, String str3) {
		return new StringBuilder(i2).append(str).append(str2).append(str3).toString();
	}

	/**
	 * e.g. (((1+2)*3)+4)*5 = 65; overflow wraps.
	 */
	public static int affineFiveInts(int i2, int i3, int i4, int i5, int i6) {
		return (((i2 + i3) * i4) + i5) * i6;
	}

	/**
	 * context is only null-checked; the string comes from the fragment's resources, and
	 * Fragment.getString throws IllegalStateException if the fragment is not attached.
	 */
	public static String getFragmentString(Context context, String str, ExamMovieDetailsFragment fragment, int i2, String str2) {
		Intrinsics.checkNotNullExpressionValue(context, str);
		String string = fragment.getString(i2);
		Intrinsics.checkNotNullExpressionValue(string, str2);
		return string;
	}

	public static StringBuilder newBuilderIntWith(String str, int i2, String s) {
		return new StringBuilder().append(str).append(i2).append(s);
	}

	public static StringBuilder newBuilderFive(String str, int i2, String str2, int i3, String str3) {
		return new StringBuilder().append(str).append(i2).append(str2).append(i3).append(str3);
	}

	/**
	 * Delegates, so the result is the same as newBuilderOf(str).
	 */
	public static StringBuilder newBuilder(String str) {
		return newBuilderOf(str);
	}

	/**
	 * flags select HtmlCompat's parsing mode, such as HtmlCompat.FROM_HTML_MODE_LEGACY or
	 * FROM_HTML_MODE_COMPACT.
	 */
	public static Spanned fromHtml(String html, int flags) {
		return HtmlCompat.fromHtml(html, flags);
	}
}
