// Stand-in for the AddApp pickers library (not served): its obfuscated listener type, which the app's PickerListener extends.
package cn.addapp.pickers.b;

public interface d {
}
