package com.lansanex.yiboapp.data;

import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * Keeps the last games list (/native/all_games.do content) in a file, for when the server can't
 * be reached.
 */
public class CacheRepository {

    private static final CacheRepository INSTANCE = new CacheRepository();

    public static CacheRepository getInstance() {
        return INSTANCE;
    }

    private static File file(Context context) {
        return new File(context.getFilesDir(), "all_games.json");
    }

    public void saveLotteryData(Context context, String json) {
        // The whole file is rewritten, replacing the previous list.
        FileIOUtils.writeFileFromString(file(context), json);
    }

    /**
     * The saved list, or an empty list when nothing is saved.
     */
    public Single<List<LotteryData>> loadLotteryData(Context context) {
        // The file is read on subscription, on the scheduler the caller subscribes on.
        return Single.fromCallable(() -> {
            // This is null when no file has been saved yet.
            String json = FileIOUtils.readFile2String(file(context));
            List<LotteryData> list = json == null ? null : new Gson().fromJson(json, new TypeToken<List<LotteryData>>() {
            }.getType());
            // An empty file or the text null parses to null, which also gives an empty list.
            // Malformed JSON fails the Single.
            return list == null ? new ArrayList<>() : list;
        });
    }
}
