# Writes pom.xml from build/pom.tpl and build/deps-flat.txt (made by deps-closure.py from deps-roots.txt).
# Every library is a direct dependency without transitives (androidx POMs do not resolve in plain Maven).
import os
here = os.path.dirname(os.path.abspath(__file__))
rows = []
for line in open(os.path.join(here, 'deps-flat.txt')):
    scope, gav, kind = line.split()
    if kind in ('root', 'pom'):
        continue
    g, a, v = gav.split(':')
    t = '<type>aar</type>' if kind == 'aar' else ''
    s = '<scope>test</scope>' if scope == 'test' else ''
    rows.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{s}'
                '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
tpl = open(os.path.join(here, 'pom.tpl')).read()
open(os.path.join(here, '..', 'pom.xml'), 'w').write(tpl.replace('    @DEPS@', '\n'.join(rows)))
