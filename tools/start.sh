#!/usr/bin/env bash
# The start: builds what changed (mvn test-compile), then starts the backend stand-in on 127.0.0.1 (a free port) and
# the app's launcher activity under Robolectric, with the phone's console stand-in (stubs/console) reading commands
# from standard input. Screens are listed as text and saved as PNGs under target/screens/.
# Usage: tools/start.sh
# Environment: MVN_ARGS (e.g. -o for an offline build), M4MARRY_BASE_URL (use that backend instead of starting one),
# PHONE_UPDATE (a version code: the Play Store offers that update; see stubs/console/PlayStore.java).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target

stamp=$t/start.stamp
if [ ! -f $stamp ] || [ ! -f $t/console.cp ] \
    || [ -n "$(find pom.xml not-yet-built.txt src stubs tools -newer $stamp -print -quit)" ]; then
  mkdir -p $t
  echo "Building (mvn test-compile; log in $t/start-build.log) ..."
  # shellcheck disable=SC2086
  if ! { mvn -B -q ${MVN_ARGS:-} test-compile \
      && mvn -B -q ${MVN_ARGS:-} dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=$t/console.cp; } \
      > $t/start-build.log 2>&1; then
    grep -E 'ERROR|FAIL' $t/start-build.log | head -40
    echo "The build failed; see $t/start-build.log" >&2
    exit 1
  fi
  touch $stamp
fi

rm -rf $t/screens
# the AARs' classes are unpacked into target/classes and target/test-classes; the .aar files stay off the class path
cp=$t/test-classes:$t/classes:$(tr ':' '\n' < $t/console.cp | grep -v '\.aar$' | paste -sd: -)
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -Drobolectric.createActivityContexts=true \
  ${M4MARRY_BASE_URL:+-Dm4marry.baseUrl=$M4MARRY_BASE_URL} ${PHONE_UPDATE:+-Dphone.update=$PHONE_UPDATE} -cp "$cp" stub.console.Start
