/*
 * Static helpers that read and write the persisted device and coding rows through DBFlow queries
 * and model save/delete calls. A Bluetooth device is turned into a BluetoothDeviceModel by
 * BluetoothDeviceConverter before storing. On reads, stored models come back as models or are
 * converted back into devices. Rows are keyed by an auto-increment id, while callers identify
 * devices by address. The update and delete paths therefore look the row up by address first, so
 * that save() and delete() act on the right row. Two bulk-save variants run asynchronously on a
 * DBFlow transaction, so they return before the writes finish.
 */
package com.lordeRel.XXSuperRemote.db;

import android.bluetooth.BluetoothDevice;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;
import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.bean.RemoteBean_Table;
import com.lordeRel.XXSuperRemote.entity.BluetoothDeviceModel;
import com.lordeRel.XXSuperRemote.entity.BluetoothDeviceModel_Table;
import com.lordeRel.XXSuperRemote.entity.CodingEntity;
import com.lordeRel.XXSuperRemote.utils.BluetoothDeviceConverter;

import java.util.ArrayList;
import java.util.List;

public class DeviceDBManager {
    // --- 核心存储方法 ---

    public static void saveBluetoothDevice(BluetoothDevice device) {
        // save() asks the adapter's exists(), which is false for an id of 0 or less, so unless the
        // converter sets the id of a stored row this inserts a new row and repeated calls can
        // store one address twice.
        BluetoothDeviceModel model = BluetoothDeviceConverter.fromBluetoothDevice(device);
        model.save();
    }

    public static BluetoothDeviceModel getAddressId(BluetoothDevice device){
        String address = device.getAddress();
        // querySingle yields null when no row has this address; if several rows share it, only one
        // comes back.
        BluetoothDeviceModel bluetoothDeviceModel = SQLite.select().from(BluetoothDeviceModel.class).where(BluetoothDeviceModel_Table.address.eq(address)).querySingle();
        return bluetoothDeviceModel;
    }
    public static RemoteBean getRemoteId(String id){
        // The id is compared as a String against the RemoteBean id column; a miss returns null.
        return SQLite.select().from(RemoteBean.class).where(RemoteBean_Table.id.eq(id)).querySingle();
    }


    public static List<BluetoothDevice> getAllBluetoothDevices() {
        List<BluetoothDeviceModel> models = SQLite.select()
                .from(BluetoothDeviceModel.class)
                .orderBy(BluetoothDeviceModel_Table.lastSeen, false) // 按最后可见时间降序
                .queryList();

        List<BluetoothDevice> devices = new ArrayList<>();
        // An absent or empty result still gives an empty list, never null, so callers can iterate
        // without a check.
        if (models != null && models.size() > 0) {
            for (BluetoothDeviceModel model : models) {
                devices.add(BluetoothDeviceConverter.toBluetoothDevice(model));
            }
        }
        return devices;
    }

    public static List<BluetoothDeviceModel> getAllBluetoothDeviceModel() {
        List<BluetoothDeviceModel> models = SQLite.select()
                .from(BluetoothDeviceModel.class)
                .orderBy(BluetoothDeviceModel_Table.lastSeen, false) // 按最后可见时间降序
                .queryList();
        return models;
    }

    public static BluetoothDeviceModel getBluetoothDeviceByAddress(String address) {
        return SQLite.select()
                .from(BluetoothDeviceModel.class)
                .where(BluetoothDeviceModel_Table.address.eq(address))
                .querySingle();
    }

    public static void updateBluetoothDevice(BluetoothDevice device) {
        // The incoming device carries no row id, so the stored row is found by address to recover
        // the primary key.
        BluetoothDeviceModel dbModel = getBluetoothDeviceByAddress(device.getAddress());
        if (dbModel != null) {
            // 转换为 Model
            BluetoothDeviceModel freshModel = BluetoothDeviceConverter.fromBluetoothDevice(device);

            // 必须保留数据库中的 id (主键)，否则 save() 会变成 insert
            freshModel.setId(dbModel.getId());
            freshModel.save(); // save() 会执行 update()
        } else {
            // 如果数据库中没有，则直接存入
            saveBluetoothDevice(device);
        }
    }

    /**
     * Returns false both when no row has the address and when delete() reports nothing removed;
     * true only after a matching row is deleted.
     */
    public static Boolean deleteBluetoothDevice(String address) {
        BluetoothDeviceModel dbModel = getBluetoothDeviceByAddress(address);
        if(dbModel!=null){
            return dbModel.delete();
        }
        return false;

    }


    // --- 异步事务方法 ---

    /**
     * 异步将设备列表保存到数据库。
     */
    public static void saveBluetoothDevices(final  List<BluetoothDevice> list) {
        // Every save in the loop shares one asynchronous transaction, and this method returns
        // before any row is written.
        FlowManager.getDatabase(AppDatabase.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        // The caller's list is read on the transaction's thread, so it must not
                        // change until the transaction has run.
                        for(BluetoothDevice item : list){

                            BluetoothDeviceModel model = BluetoothDeviceConverter.fromBluetoothDevice(item);
                            // Saving through the transaction's wrapper keeps each write inside the
                            // same transaction instead of opening its own.
                            model.save(databaseWrapper);
                        }
                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
            }
        })
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                    }
                }).build().execute();
    }

    /**
     * 另一种异步保存方式。
     * 这种方式通过 ProcessModelTransaction 处理模型列表。
     */
    public static void saveBluetoothDevicesAlternative(List<BluetoothDevice> devices) {
        // Conversion happens on the calling thread before the transaction starts, so unlike
        // saveBluetoothDevices the caller's list is read only here.
        List<BluetoothDeviceModel> models = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            models.add(BluetoothDeviceConverter.fromBluetoothDevice(device));
        }

        // ProcessModelTransaction calls processModel once for each model passed to addAll.
        FlowManager.getDatabase(AppDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<BluetoothDeviceModel>() {
                            @Override
                            public void processModel(BluetoothDeviceModel model, DatabaseWrapper wrapper) {
                                // wrapper 由事务提供，使用它来 save 确保了线程安全
                                model.save(wrapper);
                            }
                        })
                        .addAll(models).build())
                .build()
                .execute();
    }

    public static void saveCoding(CodingEntity item) {
        // save() inserts or updates according to the model's adapter.
        item.save();
    }
public static void deleteCoding(CodingEntity item) {
        item.delete();
    }

    public static List<CodingEntity> getCodingEntity() {
       try {
           // Any failure in the query is printed and turned into a null return, so callers must
           // handle null as well as an empty list.
           List<CodingEntity> codingEntityList = SQLite.select().from(CodingEntity.class).queryList();
           return codingEntityList;
       } catch (Exception e) {
           e.printStackTrace();
           return null;
       }
    }

    public static void deleteBluetooth(BluetoothDevice device) {
        // The delete statement matches on id alone, so this removes a row only if the converter
        // gives the model that row's id; deleteBluetoothDevice looks the row up by address
        // instead.
        BluetoothDeviceModel bluetoothDeviceModel = BluetoothDeviceConverter.fromBluetoothDevice(device);
        bluetoothDeviceModel.delete();
    }
}
