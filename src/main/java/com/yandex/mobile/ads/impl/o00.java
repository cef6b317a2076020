/*
 * Turns a JSONArray into a list by passing each element, read as a JSONObject, to the e00 held in
 * field a, keeping index order. An empty array gives an empty list. An element that is not an
 * object makes getJSONObject throw JSONException, which propagates with no list returned.
 */
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

import z.s.d.m_2;

public final class o00 {
    @NotNull
    private final e00 a = new e00(new q61());

    @NotNull
    public final List<i00> a(@NotNull JSONArray jsonArray) throws ah0, JSONException {
        m_2.g(jsonArray, "jsonArray");
        ArrayList<i00> arrayList = new ArrayList<>();
        int i = 0;
        int length = jsonArray.length();
        while (i < length) {
            int nextIndex = i + 1;
            e00 imageParser = this.a;
            i00 image = imageParser.a(jsonArray.getJSONObject(i));
            m_2.f(image, "imageParser.parseValue(jsonArray.getJSONObject(i))");
            arrayList.add(image);
            i = nextIndex;
        }
        return arrayList;
    }
}
