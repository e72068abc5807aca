/*
 * Navigation arguments for the single-mod screen, holding the one Mod to open. fromBundle rebuilds
 * them from a Bundle, and equality, hashing and printing all go through openedMod.
 */
package app.mod.single.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garlatix.dalama.szeroeight.mod.data.Mod;

import java.io.Serializable;
import java.util.Objects;

public final class SingleModFragmentArgs implements NavArgs {
    public final Mod openedMod;

    public SingleModFragmentArgs(final Mod openedMod) {
        this.openedMod = openedMod;
    }

    public static final SingleModFragmentArgs fromBundle(final Bundle bundle) {
        // Setting this class's loader lets the bundle find the Mod class when it unparcels the
        // value.
        bundle.setClassLoader(SingleModFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("openedMod")) {
            throw new IllegalArgumentException("Required argument \"openedMod\" is missing and does not have an android:defaultValue");
        }
        final Mod openedMod;
        // Both checks test the class, not the value, so they decide the same way on every call.
        if (Parcelable.class.isAssignableFrom(Mod.class) || Serializable.class.isAssignableFrom(Mod.class)) {
            // A key present but mapped to null yields a null openedMod, which hashCode turns into
            // 0 and equals compares with Objects.equals.
            openedMod = (Mod) bundle.get("openedMod");
        } else {
            throw new UnsupportedOperationException(Mod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new SingleModFragmentArgs(openedMod);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SingleModFragmentArgs))
            return false;
        final SingleModFragmentArgs o = (SingleModFragmentArgs) other;
        if (!Objects.equals(openedMod, o.openedMod))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return openedMod == null ? 0 : openedMod.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SingleModFragmentArgs(openedMod=");
        sb.append(this.openedMod);
        sb.append(')');
        return sb.toString();
    }
}
