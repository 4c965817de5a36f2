#!/bin/sh
# Compile app res + the res/ of every unpacked AAR that has resources into target/app.ap_ and
# R.java files under target/generated-sources/r: the app's R in bootstrap.chilunyc.com.chilunbootstrap
# (the manifest's package is the application id), the same ids for the other R packages the code
# imports, and each library package.
set -e
AAR_DIR=$1; FW=${2:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p target/generated-sources/r
S=""; P="bootstrap.chilunyc.com.base:io.talvilia.client.xingku:com.talvilia.sdk"
for d in "$AAR_DIR"/*; do
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
exec aapt package -f -m --auto-add-overlay --custom-package bootstrap.chilunyc.com.chilunbootstrap \
  --extra-packages $P -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I "$FW" -J target/generated-sources/r -F target/app.ap_
