// Replacement for the IR code library (not served): the remote catalogue client.
package com.tiqiaa.client;

import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;

import java.util.List;

public interface IRemoteClient {
    /** Result codes of the callbacks. */
    int SUCCESS = 0;
    int FAILURE = 1;

    /** One page of the remotes of page's appliance type and brand; an empty page ends the list. */
    void autoMatchRemotes(Page page, CallbackOnAutoMatchDone callback);

    /** The full remote with this id. */
    void download_remote(String remoteId, CallBackOnRemoteDownloaded callback);

    /** The brands that have remotes of this appliance type, as a new mutable list. */
    List<Brand> getBrandByType(int applianceType, Object reserved);

    interface CallbackOnAutoMatchDone {
        void onAutoMatchDone(int errcode, List<Remote> remotes);
    }

    interface CallBackOnRemoteDownloaded {
        void onRemoteDownloaded(int errcode, Remote remote);
    }
}
