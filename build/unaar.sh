#!/bin/bash
# Puts the classes of the AAR dependencies on the class paths: the compile-scope ones into
# target/aar/classes and target/classes, androidx.test:monitor (for Robolectric) into
# target/aar/test/classes.jar.
set -e
mkdir -p target/classes target/aar/classes
for a in target/aar/main/*.aar; do
  rm -rf target/aar/tmp
  unzip -qo "$a" classes.jar -d target/aar/tmp || continue
  unzip -qo target/aar/tmp/classes.jar -d target/aar/classes -x 'META-INF/*' || [ $? = 11 ]
done
cp -r target/aar/classes/. target/classes/
unzip -qo target/aar/test/monitor-*.aar classes.jar -d target/aar/test
