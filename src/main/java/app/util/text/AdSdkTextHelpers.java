/*
 * Stateless static helpers, each wrapping one or two library calls: building strings and sending
 * them to loggers, decoding base64, writing, sizing and hashing protobuf fields, looking up
 * descriptors, chaining builders and making a billing result. No method calls another in the
 * class; all input arrives as arguments. Several first pass a value with its name string to m_2.g
 * or m_2.f, so that call receives both.
 */
package app.util.text;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.e0;
import com.android.billingclient.api.BillingResult;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.v_2;
import com.appodeal.ads.utils.ActivityRule;
import com.explorestack.protobuf.BinaryWriter;
import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.DescriptorProtos;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.Internal;
import com.explorestack.protobuf.LazyStringList;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.adcom.AdcomProto;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdw;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfr;
import com.ironsource.mediationsdk.adunit.b.d;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.sdk.utils.Logger;
import com.my.target.c9;
import com.ralrivan.engquiz.ui.dictionary.training.movies.WordMovieTrainingDashboard;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.StyleableTextView;
import com.vungle.warren.VungleLogger;
import com.vungle.warren.error.VungleException;
import com.yandex.mobile.ads.impl.m90;
import com.yandex.mobile.ads.impl.q90;

import app.ui.binding.WordMovieTrainingDashboardBinding;
import app.ui.common.ViewStyleUtils;

import g.c0.b.j.n_2;
import g.c0.b.j.u_2;
import g.c0.b.j.x_2;
import g.o.b.b.s_2;
import g.q.d.u.o0.r_2;

import java.io.File;
import java.io.IOException;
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
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import z.s.d.d0_2;
import z.s.d.m_2;
import z.s.d.w_2;
import z.w.w.c.y0.g.q_2;
import z.w.w.c.y0.g.z.b;
import z.w.w.c.y0.n.p1.j_2;

/**
 * Pieces of TextHelpers that nothing calls and that touch only the internals of ad SDKs, Google
 * Play services, protobuf, kotlin-reflect, billing and other libraries this build does not have
 * (or has under names that can't be told). This file stays out of the build
 * (build/excluded-sources.txt).
 */
public class AdSdkTextHelpers {
	/**
	 * The builder passed in keeps the appended text, and the returned string is its whole content,
	 * not only result.y().
	 */
	public static String appendResult(g.q.f.w.a result, StringBuilder sb) {
		sb.append(result.y());
		return sb.toString();
	}

	/**
	 * Only hands each value and its name to m_2.g; the invoking variants below repeat these calls
	 * before provider.a().
	 */
	public static void checkJsonArgs(String str, String strName, JSONObject json, String jsonName, u_2 provider, String providerName) {
		m_2.g(str, strName);
		m_2.g(json, jsonName);
		m_2.g(provider, providerName);
	}

	/**
	 * provider.a() runs only after all three m_2.g calls return, and its result is dropped.
	 */
	public static void checkAndInvoke(String str, String strName, JSONObject json, String jsonName, u_2 provider, String providerName) {
		m_2.g(str, strName);
		m_2.g(json, jsonName);
		m_2.g(provider, providerName);
		provider.a();
	}

	public static StringBuilder concatWithObject(String str, j_2 value, String str2) {
		return new StringBuilder().append(str).append(value).append(str2);
	}

	/**
	 * sb is changed in place, so reusing it for a later message keeps this text in front.
	 */
	public static void logVerboseMessage(StringBuilder sb, String str, String str2, IronLog ironLog) {
		sb.append(str);
		sb.append(str2);
		ironLog.verbose(sb.toString());
	}

	/**
	 * Element i2 goes out in its raw stored form as field i3; the return ignores what was written
	 * and is just i4 + i5, e.g. 10 and 3 give 13.
	 */
	public static int writeStringField(LazyStringList lazyString, int i2, CodedOutputStream codedOutputStream, int i3, int i4, int i5) throws IOException {
		GeneratedMessageV3.writeString(codedOutputStream, i3, lazyString.getRaw(i2));
		return i4 + i5;
	}

	public static void logThrowable(Throwable th, StringBuilder sb) {
		sb.append(th.getMessage());
		c9.a(sb.toString());
	}

	/**
	 * The boxed value reaches m_2.f with str before unboxing; if a null gets past that call,
	 * booleanValue throws NullPointerException.
	 */
	public static boolean getCheckedBoolean(b.b_2 flag, int i2, String str) {
		Boolean value = flag.d(i2);
		m_2.f(value, str);
		return value.booleanValue();
	}

	/**
	 * owner is touched only by getClass(), which throws on null before any decoding; i2 holds
	 * Base64 flags such as Base64.DEFAULT, and malformed input makes decode throw
	 * IllegalArgumentException.
	 */
	public static byte[] decodeBase64Ad(m90 owner, String str, int i2, String name) {
		owner.getClass();
		byte[] decode = Base64.decode(str, i2);
		m_2.f(decode, name);
		return decode;
	}

	public static byte[] decodeBase64AdTwo(q90 owner, String str, int i2, String name) {
		owner.getClass();
		byte[] decode = Base64.decode(str, i2);
		m_2.f(decode, name);
		return decode;
	}

	public static e0.a newAdBuilder(String str) {
		return new e0.a().a(str);
	}

	public static e0.a newAdBuilderPair(String str, String str2) {
		return new e0.a().a(str).a(str2);
	}

	public static z.w.m_2 createWrapped(Class jClass, String str, String signature, int i2) {
		return d0_2.c(new w_2(jClass, str, signature, i2));
	}

	public static q_2 mergeDescriptors(q_2 first, q_2 second) {
		q_2.c builder = q_2.s(first);
		builder.e(second);
		return builder.g();
	}

	/**
	 * j2 is converted to milliseconds and boxed, e.g. 2 in SECONDS gives 2000L; TimeUnit.toMillis
	 * clamps overflow to Long.MAX_VALUE or Long.MIN_VALUE.
	 */
	public static com.applovin.impl.sdk.c.b createTimedValue(TimeUnit timeUnit, long j2, String str) {
		return com.applovin.impl.sdk.c.b.a(str, Long.valueOf(timeUnit.toMillis(j2)));
	}

	public static ActivityRule buildActivityRule(String str) {
		return new ActivityRule.Builder(str).build();
	}

	/**
	 * Fields of struct2 override same-key fields of struct in the merged copy, and buildPartial
	 * skips the initialization check.
	 */
	public static Struct mergeStructs(Struct struct, Struct struct2) {
		return Struct.newBuilder(struct).mergeFrom(struct2).buildPartial();
	}

	/**
	 * The binder is read before recycle; once this returns the parcel is back in the pool and the
	 * caller must not touch it.
	 */
	public static IObjectWrapper readWrapperFromParcel(Parcel parcel) {
		IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return asInterface;
	}

	/**
	 * i2 is a TypedValue unit: COMPLEX_UNIT_DIP with 16 on a density of 2 gives 32.0, which
	 * x1.a.P3 receives; system metrics are used, so no Context is needed.
	 */
	public static int dpToPixels(int i2, float f2) {
		return g.c0.b.d.x1.a.P3(TypedValue.applyDimension(i2, f2, Resources.getSystem().getDisplayMetrics()));
	}

	public static void logBundleMessage(g_2 source, StringBuilder sb, String str, Bundle bundle, v_2 logger, String tag) {
		sb.append(g_2.b(source));
		sb.append(str);
		sb.append(bundle);
		logger.c(tag, sb.toString());
	}

	/**
	 * The varint is the bytes written since mark i2, e.g. mark 10 at total 25 gives 15; the tag
	 * with field number i3 and wire type i4 is written after it.
	 */
	public static void writeLengthPrefixedTag(BinaryWriter binaryWriter, int i2, int i3, int i4) {
		binaryWriter.writeVarint32(binaryWriter.getTotalBytesWritten() - i2);
		binaryWriter.writeTag(i3, i4);
	}

	/**
	 * Logs, then returns the exception for the caller to throw; nothing is thrown here.
	 */
	public static VungleException logVungleException(VungleLogger.LoggerLevel loggerLevel, String str, String str2, int i2) {
		VungleLogger.d(loggerLevel, str, str2);
		return new VungleException(i2);
	}

	/**
	 * requireContext throws IllegalStateException when the fragment is not attached; the resolved
	 * color for i2 and i3 go to createColorStateList.
	 */
	public static void applyTextColor(s_2 fragment, int i2, int i3, StyleableTextView styleableTextView) {
		styleableTextView.setTextColor(ViewStyleUtils.createColorStateList(i3, l.i.d.a.b(fragment.requireContext(), i2)));
	}

	public static x_2 checkedInvoke(u_2 provider, String providerName, JSONObject json, String jsonName) {
		m_2.g(provider, providerName);
		m_2.g(json, jsonName);
		return provider.a();
	}

	/**
	 * With hashLong giving 5 and i2 1, i3 31, i4 2, i5 53: (5+1)*31 is 186, plus 2 is 188, times
	 * 53 is 9964; int overflow wraps silently.
	 */
	public static int hashLongCombine(long j2, int i2, int i3, int i4, int i5) {
		return (((Internal.hashLong(j2) + i2) * i3) + i4) * i5;
	}

	public static x_2 checkedInvokeTwo(String str, String strName, JSONObject json, String jsonName, u_2 provider, String providerName) {
		m_2.g(str, strName);
		m_2.g(json, jsonName);
		m_2.g(provider, providerName);
		return provider.a();
	}

	/**
	 * logDebug, logInfo and logNotice differ only in the accessor between zzay() and zza.
	 */
	public static void logDebug(zzfr measurement, String str) {
		measurement.zzay().zzd().zza(str);
	}

	/**
	 * An index out of range makes List.get throw IndexOutOfBoundsException; getEnumType behaves
	 * the same.
	 */
	public static Object getMessageType(int index) {
		return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
	}

	public static void logInfo(zzfr measurement, String str) {
		measurement.zzay().zzj().zza(str);
	}

	public static Object getEnumType(int i2) {
		return AdcomProto.getDescriptor().getEnumTypes().get(i2);
	}

	public static void logNotice(zzfr measurement, String str) {
		measurement.zzay().zzk().zza(str);
	}

	/**
	 * zzh.zzh sees i2 and the list before the read, but the element returned is at i3, which it is
	 * not given.
	 */
	public static Object checkAndGetListItem(zzbl command, int i2, List list, int i3) {
		zzh.zzh(command.name(), i2, list);
		return list.get(i3);
	}

	/**
	 * The value is an inner a bound to owner; an existing entry for key is replaced.
	 */
	public static void putNewAdUnitEntry(d owner, int i2, int i3, Map map, com.ironsource.mediationsdk.adunit.b.b key) {
		map.put(key, owner.new a(i2, i3));
	}

	/**
	 * provider.a() runs after the two checks and its result becomes one argument of n_2.i, whose
	 * result is returned; target is not checked.
	 */
	public static Object invokeAndMerge(u_2 provider, String providerName, JSONObject json, String jsonName, JSONObject target, String key, g.c0.b.j.d0_2 option, u_2 otherProvider, int i2) {
		m_2.g(provider, providerName);
		m_2.g(json, jsonName);
		return n_2.i(target, key, option, provider.a(), otherProvider, i2);
	}

	/**
	 * The message is the class name then str, e.g. java.lang.String and ": bad" give
	 * java.lang.String: bad; the exception is returned, not thrown, and sb keeps the text.
	 */
	public static RuntimeException buildRuntimeException(Object obj, StringBuilder sb, String str, r_2.c code) {
		sb.append(obj.getClass().getName());
		sb.append(str);
		return r_2.b(code, sb.toString());
	}

	/**
	 * msg and i2 are joined with no separator, e.g. "count " and 3 give "count 3".
	 */
	public static void logAdsConcat(String msg, int i2, String tag) {
		zzdw.zze(tag, msg + i2);
	}

	public static void logConcat(String str, String str2) {
		c9.a(str + str2);
	}

	public static void logConcatTo(String str, String str2, v_2 logger, String str3) {
		logger.b(str3, str + str2);
	}

	/**
	 * The size of element i2 without its tag, plus i3 from the caller.
	 */
	public static int computeStringFieldSize(LazyStringList lazyString, int i2, int i3) {
		return GeneratedMessageV3.computeStringSizeNoTag(lazyString.getRaw(i2)) + i3;
	}

	public static void logInfoConcat(String str, String msg, String str2, String tag) {
		Logger.i(tag, new StringBuilder(str).append(msg).append(str2).toString());
	}

	public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
		sb.append(recyclerView.exceptionLabel());
		return sb.toString();
	}

	/**
	 * Both fields are set before build(), so the result carries exactly i2 and debugMessage.
	 */
	public static BillingResult buildBillingResult(int i2, String debugMessage) {
		BillingResult.Builder newBuilder = BillingResult.newBuilder();
		newBuilder.setResponseCode(i2);
		newBuilder.setDebugMessage(debugMessage);
		return newBuilder.build();
	}
}
