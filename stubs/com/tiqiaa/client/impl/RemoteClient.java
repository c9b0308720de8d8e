// Replacement for the IR code library (not served): serves the remote catalogue from the
// class-path resource com/tiqiaa/client/impl/catalogue.txt instead of the online one. Callbacks
// arrive on the main thread.
package com.tiqiaa.client.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tiqiaa.client.IRemoteClient;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RemoteClient implements IRemoteClient {
    public static final int PAGE_SIZE = 30;
    private static List<String> lines;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The catalogue needs no Context; the parameter is kept for the callers. */
    public RemoteClient(Context context) {}

    @Override
    public void autoMatchRemotes(Page page, CallbackOnAutoMatchDone callback) {
        List<Remote> all = page == null ? null : remotes(page.getAppliance_type(), page.getBrand_id());
        List<Remote> result = new ArrayList<>();
        if (all != null) {
            for (int i = page.getPage() * PAGE_SIZE; i >= 0 && i < all.size() && result.size() < PAGE_SIZE; i++) {
                result.add(all.get(i));
            }
        }
        main.post(() -> callback.onAutoMatchDone(all == null ? FAILURE : SUCCESS, result));
    }

    @Override
    public void download_remote(String remoteId, CallBackOnRemoteDownloaded callback) {
        Remote found = null;
        for (Remote r : remotes(-1, -1)) if (r.getId().equals(remoteId)) found = r;
        Remote remote = found;
        main.post(() -> callback.onRemoteDownloaded(remote == null ? FAILURE : SUCCESS, remote));
    }

    @Override
    public List<Brand> getBrandByType(int applianceType, Object reserved) {
        Map<Long, Brand> brands = brands();
        Map<Long, Brand> result = new LinkedHashMap<>();
        for (Remote r : remotes(applianceType, -1)) result.put(r.getBrand_id(), brands.get(r.getBrand_id()));
        return new ArrayList<>(result.values());
    }

    private static synchronized List<String> lines() {
        if (lines == null) {
            List<String> read = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    RemoteClient.class.getResourceAsStream("catalogue.txt"), StandardCharsets.UTF_8))) {
                for (String l; (l = in.readLine()) != null; ) {
                    l = l.trim();
                    if (!l.isEmpty() && !l.startsWith("#")) read.add(l);
                }
            } catch (Exception e) {
                throw new IllegalStateException("catalogue.txt missing from the class path", e);
            }
            lines = read;
        }
        return lines;
    }

    /** Brand lines: B id brand_cn brand_en. New objects on every call. */
    private static Map<Long, Brand> brands() {
        Map<Long, Brand> brands = new HashMap<>();
        for (String l : lines()) {
            String[] f = l.split("\\s+");
            if (f[0].equals("B")) brands.put(Long.parseLong(f[1]), new Brand(Long.parseLong(f[1]), f[2], f[3]));
        }
        return brands;
    }

    /**
     * Remote lines: R type brand model protocol address(hex) keyset [command(hex) or - per key].
     * Key sets: K name key-names... . Without commands every key of the set is present with
     * command 0 (air-conditioner protocols code the state, not the key). type / brand -1 = any.
     * New objects on every call.
     */
    private static List<Remote> remotes(int type, long brand) {
        Map<Long, Brand> brands = brands();
        Map<String, String[]> sets = new HashMap<>();
        Map<String, Integer> count = new HashMap<>();
        List<Remote> result = new ArrayList<>();
        int n = 0;
        for (String l : lines()) {
            String[] f = l.split("\\s+");
            if (f[0].equals("K")) sets.put(f[1], f);
            if (!f[0].equals("R")) continue;
            n++;
            int t = Integer.parseInt(f[1]);
            long b = Long.parseLong(f[2]);
            String tb = t + "-" + b;
            count.merge(tb, 1, Integer::sum);
            if ((type != -1 && t != type) || (brand != -1 && b != brand)) continue;
            Remote r = new Remote(tb + "-" + count.get(tb), t, brands.get(b), f[3]);
            String[] set = sets.get(f[6]);
            for (int i = 2; i < set.length; i++) {
                String cmd = f.length > 7 ? f[5 + i] : "0";
                if (cmd.equals("-")) continue;
                r.getKeys().add(new Key(n * 100L + i, r.getId(), RemoteUtils.getKeyType(set[i]), f[4],
                        Integer.parseInt(f[5], 16), Integer.parseInt(cmd, 16)));
            }
            result.add(r);
        }
        return result;
    }
}
