"""Replaces each @macro/NAME reference in an unpacked AAR's res/ by the macro's value and drops the
<macro> definitions, which Debian's aapt2 does not know (used on material's res/ by resources.sh)."""
import os, re, sys

res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
definition = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for path in files:
    with open(path, encoding='utf-8') as f:
        macros.update(definition.findall(f.read()))

def value(name):
    v = macros[name]
    return value(v[len('@macro/'):]) if v.startswith('@macro/') else v

for path in files:
    with open(path, encoding='utf-8') as f:
        text = f.read()
    changed = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: value(m.group(1)), definition.sub('', text))
    if changed != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(changed)
