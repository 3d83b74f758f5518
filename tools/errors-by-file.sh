#!/bin/sh
# Lists the files that a Maven compile log names in its errors (Kotlin and javac), one path a line
# relative to src/main/java, with the count of distinct errors: sh tools/errors-by-file.sh build.log
grep -E '^\[ERROR\] (file://)?/.*generated-sources/subset/' "$1" | sort -u |
  sed -E 's#^\[ERROR\] (file://)?##; s#^.*/generated-sources/subset/##; s#(\.kt|\.java)[:].*#\1#' |
  sort | uniq -c | sort -rn
