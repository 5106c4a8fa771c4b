// Stand-in of Minecraft's CompoundNBT for the creraces build: named doubles, booleans and strings.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public double func_74769_h(String key) {
		Object o = tags.get(key);
		return o instanceof Number ? ((Number) o).doubleValue() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		Object o = tags.get(key);
		return o instanceof Number && ((Number) o).byteValue() != 0;
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		Object o = tags.get(key);
		return o instanceof String ? (String) o : "";
	}

	/** Host helper: each tag as a type byte (1 double, 2 byte, 3 string), its name and value; 0 ends. */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			Object v = e.getValue();
			// These type bytes differ from the NBT ids Minecraft uses (byte 1, double 6, string
			// 8), so this stream is not real NBT data.
			int type = v instanceof Double ? 1 : v instanceof Byte ? 2 : 3;
			out.writeByte(type);
			out.writeUTF(e.getKey());
			if (type == 1)
				out.writeDouble((Double) v);
			else if (type == 2)
				out.writeByte((Byte) v);
			else
				out.writeUTF((String) v);
		}
		out.writeByte(0);
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (byte type; (type = in.readByte()) != 0;) {
			String key = in.readUTF();
			nbt.tags.put(key, type == 1 ? (Object) in.readDouble() : type == 2 ? (Object) in.readByte() : in.readUTF());
		}
		return nbt;
	}
}
