/*
 * Stand-in for AMap's search SDK class com.amap.api.services.poisearch.PoiSearch (keyword search
 * of places). AMap's search answers only from AMap's servers, so this one searches the short list
 * of places in com/amap/api/services/places.json: a place matches when its name, address,
 * district, city or province contains the keyword; places in the query's city come first. The
 * search runs on a background thread and answers on the main thread, with code 1000 on success.
 * Only the members the app uses are here.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_UNKNOWN_ERROR = 1900;
    private static final String PLACES = "/com/amap/api/services/places.json";

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                PoiResult result = null;
                int code = CODE_SUCCESS;
                try {
                    result = new PoiResult(search());
                } catch (Exception e) {
                    code = CODE_UNKNOWN_ERROR;
                }
                final PoiResult answer = result;
                final int rCode = code;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(answer, rCode);
                        }
                    }
                });
            }
        }).start();
    }

    private ArrayList<PoiItem> search() throws Exception {
        List<PoiItem> places;
        try (InputStream in = PoiSearch.class.getResourceAsStream(PLACES);
             Reader reader = new InputStreamReader(in, "UTF-8")) {
            places = new Gson().fromJson(reader, new TypeToken<List<PoiItem>>() {
            }.getType());
        }
        String keyWord = query.getQueryString();
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem item : places) {
            if (item.getTitle().contains(keyWord) || item.getSnippet().contains(keyWord)
                    || item.getAdName().contains(keyWord) || item.getCityName().contains(keyWord)
                    || item.getProvinceName().contains(keyWord)) {
                found.add(item);
            }
        }
        final String city = query.getCity();
        if (city != null && !city.isEmpty()) {
            // A stable sort, so the list order stays within each group.
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Boolean.compare(!city.equals(a.getCityName()), !city.equals(b.getCityName()));
                }
            });
        }
        return found;
    }

    /**
     * A keyword search: the keyword, the category (not used here) and the preferred city ("" for
     * the whole country).
     */
    public static class Query {
        private final String query;
        private final String city;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCity() {
            return city;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }
}
