// Stand-in for MMKV (com.tencent.mmkv; its native library can't load on the JVM): key-value stores kept in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static Context sContext;
    private static final Map<String, MMKV> sInstances = new HashMap<>();

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static synchronized String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sInstances.clear();
        // Only the path is computed: unlike MMKV, no directory or native store is set up, and data
        // goes to SharedPreferences files named "mmkv." plus the ID.
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV mmkv = sInstances.get(mmapID);
        if (mmkv == null) {
            mmkv = new MMKV(sContext.getSharedPreferences("mmkv." + mmapID, Context.MODE_PRIVATE));
            sInstances.put(mmapID, mmkv);
        }
        return mmkv;
    }

    public boolean encode(String key, String value) {
        return value == null ? mPreferences.edit().remove(key).commit() : mPreferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return mPreferences.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPreferences.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return mPreferences.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, double value) {
        // SharedPreferences has no double type, so the raw long bits are stored, and decodeLong on
        // this key returns those bits.
        return mPreferences.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, byte[] value) {
        return encode(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Set<String> value) {
        return value == null ? mPreferences.edit().remove(key).commit()
                : mPreferences.edit().putStringSet(key, new HashSet<>(value)).commit();
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return encode(key, (String) null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key) {
        try {
            return mPreferences.getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return mPreferences.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return mPreferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return mPreferences.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return mPreferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public double decodeDouble(String key, double defaultValue) {
        try {
            return mPreferences.contains(key) ? Double.longBitsToDouble(mPreferences.getLong(key, 0L)) : defaultValue;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public byte[] decodeBytes(String key) {
        String encoded = decodeString(key);
        return encoded == null ? null : Base64.decode(encoded, Base64.NO_WRAP);
    }

    public Set<String> decodeStringSet(String key) {
        try {
            Set<String> value = mPreferences.getStringSet(key, null);
            return value == null ? null : new HashSet<>(value);
        } catch (ClassCastException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null || tClass == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("Parcelable " + tClass.getName() + " has no public CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        mPreferences.edit().remove(key).commit();
    }

    public void clearAll() {
        mPreferences.edit().clear().commit();
    }
}
