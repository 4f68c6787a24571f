#!/usr/bin/env bash
# Runs before the Maven build that compiles: Maven puts no AAR on a class path and resolves system paths first.
# Copies the AARs and the ViewPagerIndicator apklib, unpacks their classes into target/prep/aar-classes.jar,
# and runs Debian's aapt over the app's res and the libraries' res: R.java for every package into target/prep/r,
# and the resource APK that Robolectric loads (target/prep/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
P=target/prep
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if [ "${1:-}" != res ]; then  # 'prepare.sh res' only links the resources again
rm -rf $P/deps
mvn -q -B dependency:copy-dependencies -DincludeTypes=aar,apklib -Dmdep.prependGroupId=true -DoutputDirectory=$P/deps
rm -rf $P/aar $P/classes $P/apklib
mkdir -p $P/aar $P/classes $P/apklib
for aar in $P/deps/*.aar; do
    n=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$P/aar/$n"
    for j in "$P/aar/$n/classes.jar" "$P/aar/$n"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d $P/classes; fi
    done
done
rm -rf $P/classes/META-INF
(cd $P/classes && jar cf ../aar-classes.jar.new .) && mv $P/aar-classes.jar.new $P/aar-classes.jar
unzip -q -o $P/deps/*.apklib -d $P/apklib
fi

res=(-S src/main/res -S $P/apklib/res)
pkgs=(com.viewpagerindicator)
for d in $P/aar/*/; do
    case "$d" in *stripe-android*) continue ;; esac  # only its model classes are used; Debian's aapt can't read its res
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.miderex.c2$' | sort -u | paste -sd: -)
rm -rf $P/r.new && mkdir -p $P/r.new
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
    -I $FRAMEWORK -J $P/r.new -F $P/resources.ap_.new --extra-packages "$extra"
rm -rf $P/r && mv $P/r.new $P/r && mv $P/resources.ap_.new $P/resources.ap_
