#!/bin/bash
# Packages the app's resources with Debian's aapt and puts the AARs' classes on the class path.
# Run by Maven (generate-sources) from the project root; the AARs are in target/aar.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OWN_PACKAGES="com.landanex.lib_common:com.landanex.lib_floatwindow:com.landanex.lib_phoneauth:com.valrora.module_work:com.valrora.module_activity:com.valrora.lib_floatwindow:com.valrora.lib_pictureselector"
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

res_args=()
packages="$OWN_PACKAGES"
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 refuses <id name="..."/> in values files
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      # nor a layout that names an id before the view declaring it
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$dir/classes"
      python3 tools/jetify.py classes "$dir/classes"
      cp -r "$dir/classes/." $T/classes/
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK --extra-packages "$packages" \
  -J $T/generated-sources/r -F $T/app.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.valrora.app
PROPS
