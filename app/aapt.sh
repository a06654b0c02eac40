#!/bin/sh
# Makes the resources package and R.java, with Debian's aapt, for the app's own packages and for each
# library that reads its R: app res first, then each unpacked AAR's res as an overlay.
# Usage: aapt.sh <unpacked AARs> <R.java folder> <resources.ap_>
set -e
unpacked=$1
gen=$2
out=$3
res=""
packages="io.tianyi.user:io.tianyi.basket:io.tianyi.category:io.tianyi.common.middle:io.tianyi.common.ui:io.tianyi.common.api:io.tianyi.home:io.tianyi.map:io.tianyi.shop"
for d in "$unpacked"/*; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res="$res -S $d/res"
    fi
    if [ -s "$d/R.txt" ]; then
        packages="$packages:$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed 's/.*package="\([^"]*\)".*/\1/')"
    fi
done
mkdir -p "$gen"
aapt package -f -m -J "$gen" -M ../src/main/AndroidManifest.xml -S ../src/main/res $res --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F "$out" --extra-packages "$packages"
