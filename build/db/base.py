#!/usr/bin/env python3
"""Writes the generated-form base <Name>Binding.java for an Impl of the commit whose base is
missing: the views the Impl passes up (fields in alphabetical order), the variables its setters
store, and the inflate/bind statics for its layout."""
import json, re, sys
D = 'src/main/java/li/yapp/sdk/databinding/'
d = json.load(open(sys.argv[1]))
for layout in sys.argv[2:]:
    e = d[layout]
    cls = e['class']
    impl = open(D + cls + 'Impl.java').read()
    variables = re.findall(r'public void set(\w+)\((?:@Nullable )?([\w.]+) \w+\)', impl)
    o = ['package li.yapp.sdk.databinding;', '', 'import android.view.LayoutInflater;', 'import android.view.View;',
         'import android.view.ViewGroup;', '', 'import androidx.annotation.NonNull;', 'import androidx.annotation.Nullable;',
         'import androidx.databinding.Bindable;', 'import androidx.databinding.DataBindingUtil;', 'import androidx.databinding.ViewDataBinding;',
         '', 'import li.yapp.sdk.R;', '', 'public abstract class %s extends ViewDataBinding {' % cls]
    for t, n in e['params']:
        o += ['  @NonNull', '  public final %s %s;' % (t, n), '']
    for vn, vt in variables:
        o += ['  @Bindable', '  protected %s m%s;' % (vt, vn), '']
    sig = ''.join(',\n      %s %s' % (t, n) for t, n in e['params'])
    o.append('  protected %s(Object _bindingComponent, View _root, int _localFieldCount%s) {' % (cls, sig))
    o.append('    super(_bindingComponent, _root, _localFieldCount);')
    for t, n in e['params']:
        o.append('    this.%s = %s;' % (n, n))
    o += ['  }', '']
    for vn, vt in variables:
        v = vn[0].lower() + vn[1:]
        o += ['  public abstract void set%s(@Nullable %s %s);' % (vn, vt, v), '',
              '  @Nullable', '  public %s get%s() {' % (vt, vn), '    return m%s;' % vn, '  }', '']
    L = 'R.layout.' + layout
    o += ['  @NonNull',
          '  public static %s inflate(@NonNull LayoutInflater inflater,' % cls,
          '      @Nullable ViewGroup root, boolean attachToRoot) {',
          '    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  /**', '   * This method receives DataBindingComponent instance as type Object instead of',
          '   * type DataBindingComponent to avoid causing too many compilation errors if',
          '   * compilation fails for another reason.', '   */',
          '  @NonNull', '  @Deprecated',
          '  public static %s inflate(@NonNull LayoutInflater inflater,' % cls,
          '      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {',
          '    return ViewDataBinding.<%s>inflateInternal(inflater, %s, root, attachToRoot, component);' % (cls, L), '  }', '',
          '  @NonNull',
          '  public static %s inflate(@NonNull LayoutInflater inflater) {' % cls,
          '    return inflate(inflater, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  @NonNull', '  @Deprecated',
          '  public static %s inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {' % cls,
          '    return ViewDataBinding.<%s>inflateInternal(inflater, %s, null, false, component);' % (cls, L), '  }', '',
          '  public static %s bind(@NonNull View view) {' % cls,
          '    return bind(view, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  @Deprecated',
          '  public static %s bind(@NonNull View view, @Nullable Object component) {' % cls,
          '    return (%s)bind(component, view, %s);' % (cls, L), '  }', '}', '']
    open(D + cls + '.java', 'w').write('\n'.join(o))
