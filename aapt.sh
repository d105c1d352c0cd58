#!/usr/bin/env bash
# Links the app's resources with those of its AAR libraries through Debian's aapt: makes R for the
# app and for each library package, packs the resources and writes Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")"
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# Maven puts no AAR on a class path: each is unpacked, and its classes go beside the compiled ones.
for aar in "$target"/aar/*/*.aar; do
    rm -rf "${aar%.aar}" && mkdir "${aar%.aar}" && (cd "${aar%.aar}" && jar xf "$OLDPWD/$aar")
done
for jar in "$target"/aar/main/*/classes.jar; do (cd "$target/classes" && jar xf "$OLDPWD/$jar"); done
for jar in "$target"/aar/test/*/classes.jar; do (cd "$target/test-classes" && jar xf "$OLDPWD/$jar"); done

resources=(-S src/main/res)
packages=()
for aar in "$target"/aar/main/*.aar; do
    aar="${aar%.aar}"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    if [ -d "$aar/res" ]; then
        # Debian's aapt reads an id only in its long form.
        find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
        resources+=(-S "$aar/res")
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${resources[@]}" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.pellenex.channel.tv
PROPS
