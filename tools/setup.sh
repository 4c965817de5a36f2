#!/bin/sh
# Installs what a fresh machine lacks for the build: Debian's aapt and framework-res, the compile
# copy of android-all, and the AAR jars (tools/aars.txt) in the local Maven repository.
set -e
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
V=15-robolectric-14663667-2
[ -f ~/.m2/repository/local/android/android-all-compile/$V/android-all-compile-$V.jar ] || bash tools/android-all-compile.sh $V
# unpacked AARs (res/ for aapt) live outside the checkout, as pom.xml's aar.dir says
D=$HOME/.cache/funwork-aars; SUM=$(md5sum tools/aars.txt | cut -d' ' -f1)
if [ "$(cat $D/done 2>/dev/null)" != "$SUM" ]; then
  rm -rf $D && bash tools/aar-classpath.sh tools/aars.txt $D && echo "$SUM" > $D/done
fi
