#!/usr/bin/env bash
# Android build step that Maven has no plugin for, run by the pom at generate-sources:
#  1. copies src/main/java to $T/src, leaving out the files the pom lists as not built;
#  2. unpacks the AARs that maven-dependency-plugin copied to $T/aars: their classes.jar (and
#     libs/*.jar) into $T/classes (androidx.test's into $T/test-classes), their res/ into $T/res;
#  3. runs Debian's aapt over the app's res and the AARs' res against framework-res.apk (API 29):
#     R for the app, for com.garlatix.dalama.szeroeight and for every AAR package, and the
#     resource APK that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
T=$(realpath -m "$1")
NOT_BUILT=${2:-}
ROOT=$(pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/src"
mkdir -p "$T/src" "$T/classes" "$T/test-classes/com/android/tools"
cp -r src/main/java/. "$T/src/"
for f in ${NOT_BUILT//,/ }; do rm -f "$T/src/$f"; done

# Nothing to do for aapt when no resource input changed since the last run.
if [ -f "$T/resources.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets "$T/aars" \
        -newer "$T/resources.ap_" -print -quit 2>/dev/null)" ]; then
    exit 0
fi
rm -rf "$T/res" "$T/generated-sources/r"
mkdir -p "$T/res" "$T/generated-sources/r"

# The app's resources first: aapt v1 has no navigation type, so graphs go to xml/.
cp -r src/main/res "$T/res/app"
if [ -d "$T/res/app/navigation" ]; then
    mkdir -p "$T/res/app/xml"
    mv "$T/res/app/navigation/"* "$T/res/app/xml/"
    rmdir "$T/res/app/navigation"
    grep -rl '@navigation/' "$T/res/app" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

packages=com.garlatix.dalama.szeroeight
res_args=(-S "$T/res/app")
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aars/$name"
    case "$name" in
        monitor-*|espresso-*) classes="$T/test-classes" ;;
        *) classes="$T/classes" ;;
    esac
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
        rm -f "$classes/META-INF/MANIFEST.MF"
    fi
    [ "$classes" = "$T/classes" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        cp -r "$dir/res" "$T/res/$name"
        # aapt v1 reads no aapt2-only syntax: <id name=.../> in values, format= on android: attrs,
        # and forward @id/ references in layouts.
        find "$T/res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e '/<attr[^>]*name="android:/ s#[[:space:]]+format="[^"]*"##g' {} +
        find "$T/res/$name" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$T/res/$name")
    fi
done

assets=()
[ -d src/main/assets ] && assets=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay \
    -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    "${res_args[@]}" "${assets[@]}" \
    -J "$T/generated-sources/r" --extra-packages "$packages" \
    -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=torgo.guns.addons
EOF
