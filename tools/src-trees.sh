#!/bin/sh
# Lays out the sources of one build as trees of hard links under target/src (Kotlin does not read
# symbolic links as part of a source root), so that Kotlin compiles base and model as their own
# modules (base_release, model_release: the committed Dagger factories call their internal members
# by those mangled names) and the rest as the app:
#   target/src/base, target/src/model, target/src/kt  Kotlin files of each module
#   target/src/java                                     the project's Java files (all Kotlin runs resolve them)
# The Java stand-ins in stubs/lib and the generated R classes are compiled before all of these
# (pom.xml: java-stubs), since Kotlin cannot see a Java source as the supertype of an already
# compiled class.
# Paths listed in tools/excluded.txt (prefixes under src/main/java) stay out of the build.
set -e
cd "$(dirname "$0")/.."
# Classes are compiled afresh on every build: Java inlines R's ids, which change with the resources.
rm -rf target/classes target/test-classes
rm -rf target/src && mkdir -p target/src/base target/src/model target/src/kt target/src/java
B=bootstrap/chilunyc/com
link() { mkdir -p "target/src/$2/$(dirname "$3")" && ln "$1/$3" "target/src/$2/$3"; }
excluded() { grep -v '^#' tools/excluded.txt | grep -q -x -F "$1" && return 0
  for p in $(grep -v '^#' tools/excluded.txt); do case "$1" in "$p"/*) return 0;; esac; done; return 1; }
for root in src/main/java stubs/lib; do
  (cd $root && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read f; do
    [ $root = src/main/java ] && excluded "$f" && continue
    case "$f" in
      *.java) [ $root = stubs/lib ] || link $root java "$f";;
      $B/base/*) link $root base "$f";;
      $B/model/*) link $root model "$f";;
      *) link $root kt "$f";;
    esac
  done
done
