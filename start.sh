#!/bin/sh
# The start command (README, "Start the app"): builds the app and its host side once, then runs it
# under Robolectric from the launcher with the stand-in server; options are StartMain's.
cd "$(dirname "$0")"
if [ ! -f target/test.cp ] || [ ! -d target/test-classes/com/lorronex ]; then
    mvn -B -q -o test-compile && mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=target/test.cp -Dmdep.includeScope=test || exit 1
fi
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test.cp)" com.lorronex.StartMain "$@"
